/*
 * Plain holder with public, mutable fields and no methods; the two self-typed links let a chain of
 * these objects end at an Activity.
 */
package app.quiz.ui;

import android.app.Activity;

/**
 * Owner of QuizBetLevelRedirect, which reaches its screen through
 * clickHandler.outer.outer.outer.activity. Nothing in the app builds one or the redirect, and no
 * class in the tree holds that chain, so this keeps only the fields the redirect reads.
 */
public class NextLevelAdListener {
    public NextLevelAdListener clickHandler;
    public NextLevelAdListener outer;
    public Activity activity;
}
