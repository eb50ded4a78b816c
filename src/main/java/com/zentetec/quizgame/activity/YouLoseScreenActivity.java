package com.zentetec.quizgame.activity;

import a.c.h.a.m;

/**
 * The lose screen the quiz opens when the lives run out or the player quits. Only what the quiz
 * needs to open it stands here; the screen itself comes with the quiz-end work.
 */
public class YouLoseScreenActivity extends m {
}
