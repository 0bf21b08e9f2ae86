// Stand-in for AndroidX's activity-result registry (type only).
package androidx.activity.result;

public class a_2 {
}
