// Stand-in for a fragment operation of AndroidX's special-effects controller.
package androidx.fragment.app;

public class y_2 {
}
