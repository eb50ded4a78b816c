package com.zentetec.quizgame.activity;

import a.c.h.a.m;

/**
 * The win screen the quiz opens after the level's last question. Only what the quiz needs to open
 * it stands here; the screen itself comes with the quiz-end work.
 */
public class YouWinScreenActivity extends m {
}
