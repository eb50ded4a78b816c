package app.api;

public class CountryListErrorListener implements d.b.b.s.a_2 {
    public final LoginResponseListener parent;

    public CountryListErrorListener(LoginResponseListener parent) {
        this.parent = parent;
    }

    /**
     * Failures are only logged; the user gets no message or dialog.
     */
    @Override
    public void a(d.b.b.x error) {
        QuizHelper.log("Error @ Country: " + error.toString());
    }
}
