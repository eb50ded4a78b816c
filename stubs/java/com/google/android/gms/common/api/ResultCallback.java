// Stand-in for play-services' ResultCallback: a(R) is onResult.
package d.h.b.a.d.a;

public interface k<R> {
    void a(R result);
}
