package androidx.databinding;

/**
 * The binding component the data binding runtime passes to every binding. No binding adapter of
 * this app needs an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
