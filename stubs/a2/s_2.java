// Stand-in for a model loader: the type that the loader factories hand back.
package a2;

public interface s_2 {
}
