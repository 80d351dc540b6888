package androidx.databinding;

/**
 * The app's binding component. Its binding adapters are all static (ui.BindingAdapters), so it asks for no adapter
 * instances.
 */
public interface DataBindingComponent {
}
