package androidx.databinding;

/**
 * Made by the data-binding compiler in each app, one getter per class holding instance binding
 * adapters; this app has none. databinding-runtime and the bindings only name the type.
 */
public interface DataBindingComponent {
}
