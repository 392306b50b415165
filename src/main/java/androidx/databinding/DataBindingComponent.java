package androidx.databinding;

/**
 * The data-binding compiler generates this per app, with one getter per class that declares
 * instance binding adapters. The app has no such adapters, so it has no members.
 */
public interface DataBindingComponent {
}
