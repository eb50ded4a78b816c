package app.api;

public class ProfileUpdateErrorListener implements d.b.b.s.a_2 {
    public final ProfileSaveClickListener parent;

    public ProfileUpdateErrorListener(ProfileSaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(d.b.b.x error) {
        // Re-enables the save button so the user can retry after a failed request.
        parent.button.setEnabled(true);
        parent.button.setAlpha(1f);
        QuizHelper.showToastBriefly(parent.context, "please check your internet");
        QuizHelper.log("checkResponse: " + error.toString());
    }

}
