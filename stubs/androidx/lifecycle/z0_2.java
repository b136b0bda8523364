// Stand-in for androidx.lifecycle's ViewModel as the obfuscated name z0_2 that factories create
package androidx.lifecycle;

/** {@link ViewModel} under the name the view model factories (b1_2) create. */
public abstract class z0_2 extends ViewModel {
}
