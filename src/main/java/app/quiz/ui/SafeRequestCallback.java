package app.quiz.ui;

import d.a.a.o;
import d.a.a.p;
import d.a.a.v;

// Ad request listener: acts on the received ad, ignores the other callback
public class SafeRequestCallback extends p {

    // QuestionAdsHandler origin
    public final QuestionAdsHandler target;

    public SafeRequestCallback(QuestionAdsHandler target) {
        this.target = target;
    }

    // No action
    @Override
    public void a(v result) {
    }

    @Override
    public void h(o ad) {
        // k() is called at once on the received object; the QuestionAdsHandler reference is never
        // used.
        ad.k();
    }
}
