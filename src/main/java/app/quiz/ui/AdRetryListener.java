package app.quiz.ui;

/**
 * Registered by QuizErrorHandler when Unity Ads has no video ready. It holds no state of its own.
 */
public class AdRetryListener extends d.a.a.p {
    public final QuizErrorHandler errorHandler;

    public AdRetryListener(QuizErrorHandler quizErrorHandler) {
        this.errorHandler = quizErrorHandler;
    }

    @Override
    public void a(d.a.a.v adZone) {
        d.e.a.d_2.a("Default");
        d.e.a.d_2.b("Default");
    }

    @Override
    public void h(d.a.a.o ad) {
        ad.k();
    }
}
