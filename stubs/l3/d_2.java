// Stand-in for the navigation view's item-selected listener type; the app's result listener stands as one.
package l3;

public interface d_2 {
}
