/*
 * Stores quiz questions in a local SQLite file named que_Real with four tables. The question table
 * holds plain quiz questions. The question_offnet table holds per-user answer rows that are
 * updated by que_id. The question_save and bet_question_save tables cache questions per key_lang:
 * the cache readers return a row only while its sync_status is 0, and markPlayed sets it to 1.
 * Each method that opens the writable database closes it again at the end, so no connection
 * outlives a call. Readers map columns by position from SELECT *, so every getString index depends
 * on the column order set in onCreate.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.BetQuestion;
import app.model.OffnetQuestion;
import app.model.QuizQuestion;

import java.util.ArrayList;
import java.util.List;

public class QuestionDatabase extends SQLiteOpenHelper {
    public QuestionDatabase(Context context) {
        // Opens the file que_Real at schema version 5 with the default cursor factory. When an
        // existing file has a lower version, SQLiteOpenHelper calls onUpgrade, which here discards
        // every stored row.
        super(context, "que_Real", null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        try {
            // These positions are the indices getQuestions reads: id 0, que_id 1, question 2, the
            // four options 3 to 6, correct_ans 7, explanation 8 and que_name 9.
            sQLiteDatabase.execSQL("CREATE TABLE question(id INTEGER PRIMARY KEY,que_id TEXT,question TEXT,option1 TEXT,option2 TEXT,option3 TEXT,option4 TEXT,correct_ans TEXT,explanation TEXT,que_name TEXT)");
            sQLiteDatabase.execSQL("CREATE TABLE question_offnet(id INTEGER PRIMARY KEY,que_id TEXT,question TEXT,option1 TEXT,user_id TEXT,sync_status TEXT,option2 TEXT,option3 TEXT,option4 TEXT,correct_ans TEXT,strquestionflag TEXT,strLevelid TEXT,formattedDate TEXT,strQueCoinId TEXT,life_line TEXT,explanation TEXT,que_name TEXT)");
            // question_save and bet_question_save have identical column lists, so
            // getSavedQuestions, getRandomSavedQuestions and getBetQuestions share one index
            // mapping (for example user_id 6, option2 8, correct_ans 11, explanation 17).
            sQLiteDatabase.execSQL("CREATE TABLE question_save(id INTEGER PRIMARY KEY,que_id TEXT,que_name TEXT,key_lang TEXT,question TEXT,option1 TEXT,user_id TEXT,sync_status TEXT,option2 TEXT,option3 TEXT,option4 TEXT,correct_ans TEXT,strquestionflag TEXT,strLevelid TEXT,formattedDate TEXT,strQueCoinId TEXT,life_line TEXT,explanation TEXT)");
            sQLiteDatabase.execSQL("CREATE TABLE bet_question_save(id INTEGER PRIMARY KEY,que_id TEXT,que_name TEXT,key_lang TEXT,question TEXT,option1 TEXT,user_id TEXT,sync_status TEXT,option2 TEXT,option3 TEXT,option4 TEXT,correct_ans TEXT,strquestionflag TEXT,strLevelid TEXT,formattedDate TEXT,strQueCoinId TEXT,life_line TEXT,explanation TEXT)");
        } catch (Exception e) {
            // A failing CREATE is only printed, so onCreate still returns normally, keeping
            // whichever tables were created before the failure.
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        try {
            // Any upgrade discards all stored questions and answers. All four tables are dropped,
            // and IF EXISTS keeps an absent table from failing the drop. onCreate then rebuilds
            // the tables empty.
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS question");
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS question_offnet");
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS question_save");
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS bet_question_save");
            onCreate(sQLiteDatabase);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one row to question. The arguments map in order to que_id, question, option1 to
     * option4, correct_ans, explanation and que_name, while id comes from SQLite as the INTEGER
     * PRIMARY KEY. There is no duplicate check, so inserting the same que_id twice gives two rows.
     */
    public void insertQuestion(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("que_id", str);
        contentValues.put("question", str2);
        contentValues.put("option1", str3);
        contentValues.put("option2", str4);
        contentValues.put("option3", str5);
        contentValues.put("option4", str6);
        contentValues.put("correct_ans", str7);
        contentValues.put("explanation", str8);
        contentValues.put("que_name", str9);
        writableDatabase.insert("question", null, contentValues);
        writableDatabase.close();
    }

    /**
     * Returns every row of question in the order SQLite yields them, built by position; an empty
     * table gives an empty list. A read error is printed and the rows read before it are still
     * returned. The finally block closes the database and the cursor either way.
     */
    public List<QuizQuestion> getQuestions() {
        List<QuizQuestion> arrayList = new ArrayList();
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT  * FROM question", null);
        try {
            // moveToFirst is false when there are no rows, so the do-while body, which needs a
            // current row, never runs on an empty result.
            if (rawQuery.moveToFirst()) {
                do {
                    QuizQuestion quizQuestion = new QuizQuestion();
                    quizQuestion.setId(rawQuery.getString(0));
                    quizQuestion.setQueId(rawQuery.getString(1));
                    quizQuestion.setQuestion(rawQuery.getString(2));
                    quizQuestion.setOption1(rawQuery.getString(3));
                    quizQuestion.setOption2(rawQuery.getString(4));
                    quizQuestion.setOption3(rawQuery.getString(5));
                    quizQuestion.setOption4(rawQuery.getString(6));
                    quizQuestion.setCorrectAns(rawQuery.getString(7));
                    quizQuestion.setExplanation(rawQuery.getString(8));
                    quizQuestion.setQueName(rawQuery.getString(9));
                    arrayList.add(quizQuestion);
                } while (rawQuery.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            writableDatabase.close();
            rawQuery.close();
        }
        return arrayList;
    }

    /**
     * Adds one answer row to question_offnet. The argument order differs from the column order:
     * str9 is sync_status and str10 is user_id, followed by strquestionflag, strQueCoinId,
     * strLevelid, formattedDate, life_line and que_name. Any exception during the insert is
     * dropped, and the database is closed in finally either way.
     */
    public void insertOffnetQuestion(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        try {
            contentValues.put("que_id", str);
            contentValues.put("question", str2);
            contentValues.put("option1", str3);
            contentValues.put("option2", str4);
            contentValues.put("option3", str5);
            contentValues.put("option4", str6);
            contentValues.put("correct_ans", str7);
            contentValues.put("explanation", str8);
            contentValues.put("sync_status", str9);
            contentValues.put("user_id", str10);
            contentValues.put("strquestionflag", str11);
            contentValues.put("strQueCoinId", str12);
            contentValues.put("strLevelid", str13);
            contentValues.put("formattedDate", str14);
            contentValues.put("life_line", str15);
            contentValues.put("que_name", str16);
            writableDatabase.insert("question_offnet", null, contentValues);
        } catch (Exception e) {
        } finally {
            writableDatabase.close();
            contentValues.clear();
        }
    }

    /**
     * Sets sync_status to str on every question_offnet row whose que_id equals str2, for all
     * user_id values. If no row matches, nothing changes and no error is raised.
     */
    public void updateOffnetSyncStatus(String str, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("sync_status", str);
        writableDatabase.update("question_offnet", contentValues, "que_id=?", new String[]{str2});
        writableDatabase.close();
        contentValues.clear();
    }

    /**
     * Updates strquestionflag, sync_status and strQueCoinId on the rows with que_id str3. The key
     * is the third argument and the strQueCoinId value the fourth. For example,
     * updateOffnetFlags("1", "0", "q7", "5") writes flag 1, status 0 and strQueCoinId 5 to the
     * rows with que_id q7.
     */
    public void updateOffnetFlags(String str, String str2, String str3, String str4) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("strquestionflag", str);
        contentValues.put("sync_status", str2);
        contentValues.put("strQueCoinId", str4);
        writableDatabase.update("question_offnet", contentValues, "que_id=?", new String[]{str3});
        writableDatabase.close();
        contentValues.clear();
    }

    /**
     * Writes only life_line on the rows with que_id str2; all other columns keep their values.
     */
    public void updateOffnetLifeLine(String str, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("life_line", str);
        writableDatabase.update("question_offnet", contentValues, "que_id=?", new String[]{str2});
        writableDatabase.close();
        contentValues.clear();
    }

    /**
     * Removes every question_offnet row with que_id str, whichever user it belongs to.
     */
    public void deleteOffnetQuestion(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete("question_offnet", "que_id=?", new String[]{str});
        writableDatabase.close();
    }

    /**
     * Indices follow question_offnet's column order. user_id is 4 and sync_status is 5 because
     * they sit between option1 and option2.
     */
    public ArrayList<OffnetQuestion> getOffnetQuestions(String str) {
        ArrayList<OffnetQuestion> arrayList = new ArrayList();
        String str2 = "SELECT  * FROM question_offnet WHERE user_id = ?";
        SQLiteDatabase writableDatabase = getWritableDatabase();
        // Only the rows whose user_id equals str are read. With no match, moveToFirst is false and
        // an empty list is returned.
        Cursor rawQuery = writableDatabase.rawQuery(str2, new String[]{str});
        if (rawQuery.moveToFirst()) {
            do {
                OffnetQuestion offnetQuestion = new OffnetQuestion();
                offnetQuestion.setId(rawQuery.getString(0));
                offnetQuestion.setQuestionFlag(rawQuery.getString(10));
                offnetQuestion.setQueId(rawQuery.getString(1));
                offnetQuestion.setLevelId(rawQuery.getString(11));
                offnetQuestion.setSyncStatus(rawQuery.getString(5));
                offnetQuestion.setQueCoinId(rawQuery.getString(13));
                offnetQuestion.setFormattedDate(rawQuery.getString(12));
                offnetQuestion.setUserId(rawQuery.getString(4));
                offnetQuestion.setLifeLine(rawQuery.getString(14));
                offnetQuestion.setExplanation(rawQuery.getString(15));
                offnetQuestion.setQueName(rawQuery.getString(16));
                offnetQuestion.setQuestion(rawQuery.getString(2));
                offnetQuestion.setOption1(rawQuery.getString(3));
                offnetQuestion.setOption2(rawQuery.getString(6));
                offnetQuestion.setOption3(rawQuery.getString(7));
                offnetQuestion.setOption4(rawQuery.getString(8));
                offnetQuestion.setCorrectAns(rawQuery.getString(9));
                arrayList.add(offnetQuestion);
            } while (rawQuery.moveToNext());
        }
        writableDatabase.close();
        rawQuery.close();
        return arrayList;
    }

    /**
     * Resets sync_status to "0" on every question_offnet row whose current sync_status equals str,
     * across all users and que_ids at once. For example, markOffnetSynced("1") turns every "1" row
     * into "0".
     */
    public void markOffnetSynced(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("sync_status", "0");
        writableDatabase.update("question_offnet", contentValues, "sync_status=?", new String[]{str});
        writableDatabase.close();
        contentValues.clear();
    }

    /**
     * Caches one question in question_save with sync_status fixed to "0", so the cache readers can
     * return it until markPlayed runs. The argument order is que_id, que_name, question, the four
     * options, correct_ans, explanation, key_lang, user_id and strQueCoinId. strquestionflag,
     * strLevelid, formattedDate and life_line stay NULL.
     */
    public void insertSavedQuestion(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("que_id", str);
        contentValues.put("que_name", str2);
        contentValues.put("question", str3);
        contentValues.put("option1", str4);
        contentValues.put("option2", str5);
        contentValues.put("option3", str6);
        contentValues.put("option4", str7);
        contentValues.put("correct_ans", str8);
        contentValues.put("explanation", str9);
        contentValues.put("strQueCoinId", str12);
        contentValues.put("sync_status", "0");
        contentValues.put("key_lang", str10);
        contentValues.put("user_id", str11);
        writableDatabase.insert("question_save", null, contentValues);
        writableDatabase.close();
        contentValues.clear();
    }

    /**
     * Works like insertSavedQuestion but writes to bet_question_save and leaves strQueCoinId NULL.
     * This matches getBetQuestions, which filters by key_lang only.
     */
    public void insertBetQuestion(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("que_id", str);
        contentValues.put("que_name", str2);
        contentValues.put("question", str3);
        contentValues.put("option1", str4);
        contentValues.put("option2", str5);
        contentValues.put("option3", str6);
        contentValues.put("option4", str7);
        contentValues.put("correct_ans", str8);
        contentValues.put("explanation", str9);
        contentValues.put("sync_status", "0");
        contentValues.put("key_lang", str10);
        contentValues.put("user_id", str11);
        writableDatabase.insert("bet_question_save", null, contentValues);
        writableDatabase.close();
        contentValues.clear();
    }

    /**
     * Returns every unplayed question_save row for key_lang str and strQueCoinId str2, in SQLite's
     * order. No setter is called for sync_status (column 7) or for columns 12 to 16.
     */
    public List<BetQuestion> getSavedQuestions(String str, String str2) {
        List<BetQuestion> arrayList = new ArrayList();
        // The unquoted 0 matches the stored text "0" because SQLite applies the column's TEXT
        // affinity to the literal before comparing.
        String str3 = "SELECT  * FROM question_save WHERE sync_status = 0 AND key_lang = ? AND strQueCoinId = ?";
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery(str3, new String[]{str, str2});
        if (rawQuery.moveToFirst()) {
            do {
                BetQuestion betQuestion = new BetQuestion();
                betQuestion.setId(rawQuery.getString(0));
                betQuestion.setQueId(rawQuery.getString(1));
                betQuestion.setQueName(rawQuery.getString(2));
                betQuestion.setKeyLang(rawQuery.getString(3));
                betQuestion.setQuestion(rawQuery.getString(4));
                betQuestion.setOption1(rawQuery.getString(5));
                betQuestion.setUserId(rawQuery.getString(6));
                betQuestion.setOption2(rawQuery.getString(8));
                betQuestion.setOption3(rawQuery.getString(9));
                betQuestion.setOption4(rawQuery.getString(10));
                betQuestion.setCorrectAns(rawQuery.getString(11));
                betQuestion.setExplanation(rawQuery.getString(17));
                arrayList.add(betQuestion);
            } while (rawQuery.moveToNext());
        }
        writableDatabase.close();
        rawQuery.close();
        return arrayList;
    }

    /**
     * Draws up to str random unplayed rows. The bind order differs from the parameter order:
     * getRandomSavedQuestions("10", "en", "5") binds key_lang en, strQueCoinId 5 and a limit of
     * 10. RANDOM() reorders the rows on every call, so repeated calls can return different
     * subsets.
     */
    public List<BetQuestion> getRandomSavedQuestions(String str, String str2, String str3) {
        List<BetQuestion> arrayList = new ArrayList();
        String str4 = "SELECT  * FROM question_save WHERE sync_status = 0 AND key_lang = ? AND strQueCoinId = ? Order BY RANDOM() limit ?";
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery(str4, new String[]{str2, str3, str});
        if (rawQuery.moveToFirst()) {
            do {
                BetQuestion betQuestion = new BetQuestion();
                betQuestion.setId(rawQuery.getString(0));
                betQuestion.setQueId(rawQuery.getString(1));
                betQuestion.setQueName(rawQuery.getString(2));
                betQuestion.setKeyLang(rawQuery.getString(3));
                betQuestion.setQuestion(rawQuery.getString(4));
                betQuestion.setOption1(rawQuery.getString(5));
                betQuestion.setUserId(rawQuery.getString(6));
                betQuestion.setOption2(rawQuery.getString(8));
                betQuestion.setOption3(rawQuery.getString(9));
                betQuestion.setOption4(rawQuery.getString(10));
                betQuestion.setCorrectAns(rawQuery.getString(11));
                betQuestion.setExplanation(rawQuery.getString(17));
                arrayList.add(betQuestion);
            } while (rawQuery.moveToNext());
        }
        writableDatabase.close();
        rawQuery.close();
        return arrayList;
    }

    /**
     * Draws up to str random unplayed rows of bet_question_save for key_lang str2. The limit is
     * the first parameter but the last bound value.
     */
    public List<BetQuestion> getBetQuestions(String str, String str2) {
        List<BetQuestion> arrayList = new ArrayList();
        String str3 = "SELECT  * FROM bet_question_save WHERE sync_status = 0 AND key_lang = ? Order BY RANDOM() limit ?";
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery(str3, new String[]{str2, str});
        if (rawQuery.moveToFirst()) {
            do {
                BetQuestion betQuestion = new BetQuestion();
                betQuestion.setId(rawQuery.getString(0));
                betQuestion.setQueId(rawQuery.getString(1));
                betQuestion.setQueName(rawQuery.getString(2));
                betQuestion.setKeyLang(rawQuery.getString(3));
                betQuestion.setQuestion(rawQuery.getString(4));
                betQuestion.setOption1(rawQuery.getString(5));
                betQuestion.setUserId(rawQuery.getString(6));
                betQuestion.setOption2(rawQuery.getString(8));
                betQuestion.setOption3(rawQuery.getString(9));
                betQuestion.setOption4(rawQuery.getString(10));
                betQuestion.setCorrectAns(rawQuery.getString(11));
                betQuestion.setExplanation(rawQuery.getString(17));
                arrayList.add(betQuestion);
            } while (rawQuery.moveToNext());
        }
        writableDatabase.close();
        rawQuery.close();
        return arrayList;
    }

    /**
     * Returns true when question_save has at least one row with que_name str and strQueCoinId
     * str2, played or not, because sync_status is not part of the filter. moveToFirst alone
     * answers the question, so no column is read.
     */
    public boolean isSavedQuestion(String str, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        Cursor rawQuery = writableDatabase.rawQuery("SELECT * FROM question_save WHERE que_name = ? AND strQueCoinId = ?", new String[]{str, str2});
        boolean saved = rawQuery.moveToFirst();
        writableDatabase.close();
        rawQuery.close();
        return saved;
    }

    /**
     * Removes the bet_question_save rows with que_id str; any question_save rows with the same
     * que_id remain.
     */
    public void deleteBetQuestion(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete("bet_question_save", "que_id=?", new String[]{str});
        writableDatabase.close();
    }

    /**
     * Removes the question_save rows with que_id str; bet_question_save is left untouched.
     */
    public void deleteSavedQuestion(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete("question_save", "que_id=?", new String[]{str});
        writableDatabase.close();
    }

    /**
     * Deletes every row of question, since a null where clause matches all rows. The table itself
     * and the other three tables stay.
     */
    public void clearQuestions() {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        writableDatabase.delete("question", null, null);
        writableDatabase.close();
    }

    /**
     * Removes the whole que_Real file through Context, taking all four tables with it. A later
     * getWritableDatabase call opens a fresh file, and onCreate builds the tables again.
     */
    public void deleteDatabaseFile(Context context) {
        context.deleteDatabase("que_Real");
    }

    /**
     * Marks a cached question as played: its sync_status in question_save and bet_question_save
     * becomes "1", so the cache reads (sync_status = 0) no longer draw it and the count the quiz
     * checks before downloading more questions goes down.
     */
    public void markPlayed(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("sync_status", "1");
        // Updating both tables covers a que_id stored in either one. Where no row matches, that
        // update changes nothing.
        writableDatabase.update("question_save", contentValues, "que_id=?", new String[]{str});
        writableDatabase.update("bet_question_save", contentValues, "que_id=?", new String[]{str});
        writableDatabase.close();
    }

    // The screens call the methods above under these names as well.
    public void markAttempted(String str) { markPlayed(str); }
    public void markQuestionAttempted(String str) { markPlayed(str); }
    public void markAnswered(String str) { markPlayed(str); }
    public void markQuestionPlayed(String str) { markPlayed(str); }
    /**
     * Returns the rows of the question table through getQuestions(). question_save is read only by
     * the overloads that take String arguments.
     */
    public List<QuizQuestion> getSavedQuestions() { return getQuestions(); }
    /**
     * Keeps getRandomSavedQuestions' parameter order: limit first, then key_lang and strQueCoinId.
     */
    public List<BetQuestion> getQuestions(String limit, String keyLang, String category) { return getRandomSavedQuestions(limit, keyLang, category); }
    /**
     * This two-String overload returns filtered unplayed question_save rows, unlike the
     * no-argument getQuestions, which reads the question table.
     */
    public List<BetQuestion> getQuestions(String keyLang, String category) { return getSavedQuestions(keyLang, category); }
    public List<BetQuestion> getQuestionsByLanguage(String keyLang, String category) { return getSavedQuestions(keyLang, category); }
    public ArrayList<OffnetQuestion> getPendingAnswers(String userId) { return getOffnetQuestions(userId); }
    /**
     * The arguments pass straight to updateOffnetFlags, so queId is the third argument and coin
     * the fourth.
     */
    public void saveAnswer(String flag, String syncStatus, String queId, String coin) { updateOffnetFlags(flag, syncStatus, queId, coin); }
    public void updateQuestionStatus(String flag, String syncStatus, String queId, String coin) { updateOffnetFlags(flag, syncStatus, queId, coin); }
    public void updateResult(String flag, String syncStatus, String queId, String coin) { updateOffnetFlags(flag, syncStatus, queId, coin); }
    /**
     * lifeLine comes first and queId second, as in updateOffnetLifeLine.
     */
    public void useLifeline(String lifeLine, String queId) { updateOffnetLifeLine(lifeLine, queId); }
    public void updateLifelineUsed(String lifeLine, String queId) { updateOffnetLifeLine(lifeLine, queId); }
    public void clear() { clearQuestions(); }
    /**
     * The Context is ignored; only the question table is emptied.
     */
    public void clearQuestions(Context context) { clearQuestions(); }
    // The quiz's break (QuestionStartTask) empties the round's question table here, as the bet
    // quiz's break does with clear(), so the round after the break reads only its own questions.
    public void closeDatabase() { clearQuestions(); }
}
