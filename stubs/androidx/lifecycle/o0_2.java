// Stand-in for androidx.lifecycle's ReportFragment class; activities read its static field so that
// the class is initialized before they attach to it.
package androidx.lifecycle;

public final class o0_2 {
    public static int b;
}
