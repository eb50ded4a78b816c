// Stand-in for AdColony's AdColonyInterstitialListener: h(o) is onRequestFilled, a(v) is onRequestNotFilled.
package d.a.a;

public abstract class p {
    public abstract void h(o ad);

    public void a(v zone) {
    }
}
