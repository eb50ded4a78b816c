// Stand-in for play-services' ConnectionResult: the stand-in client never fails to connect, so none is made.
package d.h.b.a.d;

public class b_2 {
}
