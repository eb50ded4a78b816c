// Stand-in for android.databinding.DataBindingComponent, which the data binding build generates: the app binds with no component of its own, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
