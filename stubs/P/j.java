// Stand-in for the compat accessibility node found by a virtual view id (type only).
package P;

public class j {
}
