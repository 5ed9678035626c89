/* Stand-in for the DataBindingComponent interface that the data-binding compiler generates (no compiler runs here): the type the generated bindings pass on. */
package androidx.databinding;

public interface DataBindingComponent {
}
