// Stand-in for androidx.lifecycle's ViewModel, the base of view models.
package androidx.lifecycle;

public abstract class ViewModel {
}
