// Stand-in for the multi-model-loader factory handed to loader factories (type only).
package a2;

public class y_2 {
}
