/* Stand-in for androidx.databinding:databinding-runtime (not served here): the members the generated bindings call. */
package androidx.databinding;

public interface DataBindingComponent {
}
