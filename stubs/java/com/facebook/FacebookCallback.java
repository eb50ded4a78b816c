// Stand-in for Facebook's FacebookCallback: a(T) is onSuccess, a(p) is onError.
package d.f;

public interface n<T> {
    void a(T result);

    void onCancel();

    void a(p error);
}
