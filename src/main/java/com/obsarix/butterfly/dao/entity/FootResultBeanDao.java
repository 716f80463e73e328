/*
 * Maps FootResultBean objects to and from the FOOT_RESULT_BEAN SQLite table through greenDAO's
 * AbstractDao base class, with a Long row id as the key. Properties describes the 54 columns with
 * their ordinals, createTable and dropTable run the table DDL, the two bindValues overloads copy
 * an entity's fields into a statement, and the two readEntity overloads copy a cursor row back
 * into an entity. All of these depend on one shared column order: ordinal n is read from cursor
 * position offset+n and bound at statement parameter n+1. A column that is added or moved must
 * therefore change in every method at once. After an insert, updateKeyAfterInsert stores the new
 * row id back into the entity.
 */
package com.obsarix.butterfly.dao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;

/**
 * Long is the key type and matches the nullable Id property; readKey, getKey, hasKey and
 * updateKeyAfterInsert all work with that one id field.
 */
public class FootResultBeanDao extends AbstractDao<FootResultBean, Long> {

    /**
     * The table name the DDL creates. createTable and dropTable also write the name as a quoted
     * literal inside their SQL, so renaming the table means changing all three places together.
     */
    public static final String TABLENAME = "FOOT_RESULT_BEAN";

    /**
     * Properties of entity FootResultBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Id is the only property marked as primary key. Its column is _id, not an
         * upper-cased field name, and it matches the INTEGER PRIMARY KEY AUTOINCREMENT column in
         * createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinals start at zero and follow the column order in createTable. For example,
         * Is_injured has ordinal 1, so it is read from cursor position offset+1 and bound at
         * parameter 2, because statement parameters count from 1.
         */
        public final static Property Is_injured = new Property(1, String.class, "is_injured", false, "IS_INJURED");
        public final static Property Schedule_id = new Property(2, String.class, "schedule_id", false, "SCHEDULE_ID");
        public final static Property Open_time = new Property(3, String.class, "open_time", false, "OPEN_TIME");
        public final static Property Start_time = new Property(4, String.class, "start_time", false, "START_TIME");
        public final static Property Home_team = new Property(5, String.class, "home_team", false, "HOME_TEAM");
        public final static Property Guest_team = new Property(6, String.class, "guest_team", false, "GUEST_TEAM");
        public final static Property Match_state = new Property(7, String.class, "match_state", false, "MATCH_STATE");
        public final static Property Home_half_score = new Property(8, String.class, "home_half_score", false, "HOME_HALF_SCORE");
        public final static Property Guest_half_score = new Property(9, String.class, "guest_half_score", false, "GUEST_HALF_SCORE");
        public final static Property Home_common_score = new Property(10, String.class, "home_common_score", false, "HOME_COMMON_SCORE");
        public final static Property Guest_common_score = new Property(11, String.class, "guest_common_score", false, "GUEST_COMMON_SCORE");
        public final static Property Home_extra_score = new Property(12, String.class, "home_extra_score", false, "HOME_EXTRA_SCORE");
        public final static Property Guest_extra_score = new Property(13, String.class, "guest_extra_score", false, "GUEST_EXTRA_SCORE");
        public final static Property Home_point_score = new Property(14, String.class, "home_point_score", false, "HOME_POINT_SCORE");
        public final static Property Guest_point_score = new Property(15, String.class, "guest_point_score", false, "GUEST_POINT_SCORE");
        public final static Property Home_corner_num = new Property(16, String.class, "home_corner_num", false, "HOME_CORNER_NUM");
        public final static Property Guest_corner_num = new Property(17, String.class, "guest_corner_num", false, "GUEST_CORNER_NUM");
        /**
         * Time_of_play, the time fields and the score fields are all String typed even though
         * their names suggest numbers or times, so queries built from these Properties compare
         * text values.
         */
        public final static Property Time_of_play = new Property(18, String.class, "time_of_play", false, "TIME_OF_PLAY");
        public final static Property Home_yellow_card_count = new Property(19, String.class, "home_yellow_card_count", false, "HOME_YELLOW_CARD_COUNT");
        public final static Property Home_red_card_count = new Property(20, String.class, "home_red_card_count", false, "HOME_RED_CARD_COUNT");
        public final static Property Guest_yellow_card_count = new Property(21, String.class, "guest_yellow_card_count", false, "GUEST_YELLOW_CARD_COUNT");
        public final static Property Guest_red_card_count = new Property(22, String.class, "guest_red_card_count", false, "GUEST_RED_CARD_COUNT");
        public final static Property Is_cartoon = new Property(23, String.class, "is_cartoon", false, "IS_CARTOON");
        public final static Property Is_concern_match = new Property(24, String.class, "is_concern_match", false, "IS_CONCERN_MATCH");
        public final static Property Is_neutral = new Property(25, String.class, "is_neutral", false, "IS_NEUTRAL");
        public final static Property Is_jc_reverse = new Property(26, String.class, "is_jc_reverse", false, "IS_JC_REVERSE");
        public final static Property Is_intelligence = new Property(27, String.class, "is_intelligence", false, "IS_INTELLIGENCE");
        public final static Property Sclass_id = new Property(28, String.class, "sclass_id", false, "SCLASS_ID");
        public final static Property Sclass_name = new Property(29, String.class, "sclass_name", false, "SCLASS_NAME");
        public final static Property Is_hot_sclass = new Property(30, String.class, "is_hot_sclass", false, "IS_HOT_SCLASS");
        public final static Property Initial = new Property(31, String.class, "initial", false, "INITIAL");
        public final static Property Sclass_color = new Property(32, String.class, "sclass_color", false, "SCLASS_COLOR");
        public final static Property Serial_num = new Property(33, String.class, "serial_num", false, "SERIAL_NUM");
        public final static Property Bd_serial_num = new Property(34, String.class, "bd_serial_num", false, "BD_SERIAL_NUM");
        public final static Property Zc_serial_num = new Property(35, String.class, "zc_serial_num", false, "ZC_SERIAL_NUM");
        public final static Property Bdsf_serial_num = new Property(36, String.class, "bdsf_serial_num", false, "BDSF_SERIAL_NUM");
        public final static Property Home_img = new Property(37, String.class, "home_img", false, "HOME_IMG");
        public final static Property Guest_img = new Property(38, String.class, "guest_img", false, "GUEST_IMG");
        public final static Property Is_overtime = new Property(39, String.class, "is_overtime", false, "IS_OVERTIME");
        public final static Property Serial_num_second = new Property(40, String.class, "serial_num_second", false, "SERIAL_NUM_SECOND");
        public final static Property Bd_serial_num_second = new Property(41, String.class, "bd_serial_num_second", false, "BD_SERIAL_NUM_SECOND");
        public final static Property Zc_serial_num_second = new Property(42, String.class, "zc_serial_num_second", false, "ZC_SERIAL_NUM_SECOND");
        /**
         * Zc_serial_num_first comes after Zc_serial_num_second in ordinal order, and
         * Bd_serial_num_first comes after Bd_serial_num_second. Every index in bindValues and
         * readEntity follows the ordinal, not the name.
         */
        public final static Property Zc_serial_num_first = new Property(43, String.class, "zc_serial_num_first", false, "ZC_SERIAL_NUM_FIRST");
        public final static Property Bd_serial_num_first = new Property(44, String.class, "bd_serial_num_first", false, "BD_SERIAL_NUM_FIRST");
        public final static Property Guest_ranking = new Property(45, String.class, "guest_ranking", false, "GUEST_RANKING");
        public final static Property Home_ranking = new Property(46, String.class, "home_ranking", false, "HOME_RANKING");
        public final static Property Time_seconds = new Property(47, String.class, "time_seconds", false, "TIME_SECONDS");
        public final static Property Filtrate_match_state = new Property(48, String.class, "filtrate_match_state", false, "FILTRATE_MATCH_STATE");
        /**
         * Hot_sort is the only property with a primitive type, int, so the entity cannot hold null
         * for it. createTable declares its column INTEGER NOT NULL, and bindValues always binds
         * it.
         */
        public final static Property Hot_sort = new Property(49, int.class, "hot_sort", false, "HOT_SORT");
        public final static Property Is_today = new Property(50, String.class, "is_today", false, "IS_TODAY");
        public final static Property Date_txt = new Property(51, String.class, "date_txt", false, "DATE_TXT");
        public final static Property Match_time = new Property(52, String.class, "match_time", false, "MATCH_TIME");
        /**
         * Interact_num ends the list at ordinal 53, which gives 54 columns. bindValues binds it at
         * parameter 54 and readEntity reads it from offset+53.
         */
        public final static Property Interact_num = new Property(53, String.class, "interact_num", false, "INTERACT_NUM");
    }


    /**
     * Builds the DAO from a DaoConfig alone and passes no DaoSession to AbstractDao.
     */
    public FootResultBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but it also passes a DaoSession to AbstractDao.
     */
    public FootResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing. When it is false, SQLite reports
        // an error through execSQL if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals and the indices used when binding
        // and reading. Every column except _id and HOT_SORT is nullable TEXT. Because scores and
        // counts are stored as text, an SQL ORDER BY on them compares strings, so '10' sorts
        // before '9'. An insert that leaves _id NULL gets a row id chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"FOOT_RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_INJURED\" TEXT," + // 1: is_injured
                "\"SCHEDULE_ID\" TEXT," + // 2: schedule_id
                "\"OPEN_TIME\" TEXT," + // 3: open_time
                "\"START_TIME\" TEXT," + // 4: start_time
                "\"HOME_TEAM\" TEXT," + // 5: home_team
                "\"GUEST_TEAM\" TEXT," + // 6: guest_team
                "\"MATCH_STATE\" TEXT," + // 7: match_state
                "\"HOME_HALF_SCORE\" TEXT," + // 8: home_half_score
                "\"GUEST_HALF_SCORE\" TEXT," + // 9: guest_half_score
                "\"HOME_COMMON_SCORE\" TEXT," + // 10: home_common_score
                "\"GUEST_COMMON_SCORE\" TEXT," + // 11: guest_common_score
                "\"HOME_EXTRA_SCORE\" TEXT," + // 12: home_extra_score
                "\"GUEST_EXTRA_SCORE\" TEXT," + // 13: guest_extra_score
                "\"HOME_POINT_SCORE\" TEXT," + // 14: home_point_score
                "\"GUEST_POINT_SCORE\" TEXT," + // 15: guest_point_score
                "\"HOME_CORNER_NUM\" TEXT," + // 16: home_corner_num
                "\"GUEST_CORNER_NUM\" TEXT," + // 17: guest_corner_num
                "\"TIME_OF_PLAY\" TEXT," + // 18: time_of_play
                "\"HOME_YELLOW_CARD_COUNT\" TEXT," + // 19: home_yellow_card_count
                "\"HOME_RED_CARD_COUNT\" TEXT," + // 20: home_red_card_count
                "\"GUEST_YELLOW_CARD_COUNT\" TEXT," + // 21: guest_yellow_card_count
                "\"GUEST_RED_CARD_COUNT\" TEXT," + // 22: guest_red_card_count
                "\"IS_CARTOON\" TEXT," + // 23: is_cartoon
                "\"IS_CONCERN_MATCH\" TEXT," + // 24: is_concern_match
                "\"IS_NEUTRAL\" TEXT," + // 25: is_neutral
                "\"IS_JC_REVERSE\" TEXT," + // 26: is_jc_reverse
                "\"IS_INTELLIGENCE\" TEXT," + // 27: is_intelligence
                "\"SCLASS_ID\" TEXT," + // 28: sclass_id
                "\"SCLASS_NAME\" TEXT," + // 29: sclass_name
                "\"IS_HOT_SCLASS\" TEXT," + // 30: is_hot_sclass
                "\"INITIAL\" TEXT," + // 31: initial
                "\"SCLASS_COLOR\" TEXT," + // 32: sclass_color
                "\"SERIAL_NUM\" TEXT," + // 33: serial_num
                "\"BD_SERIAL_NUM\" TEXT," + // 34: bd_serial_num
                "\"ZC_SERIAL_NUM\" TEXT," + // 35: zc_serial_num
                "\"BDSF_SERIAL_NUM\" TEXT," + // 36: bdsf_serial_num
                "\"HOME_IMG\" TEXT," + // 37: home_img
                "\"GUEST_IMG\" TEXT," + // 38: guest_img
                "\"IS_OVERTIME\" TEXT," + // 39: is_overtime
                "\"SERIAL_NUM_SECOND\" TEXT," + // 40: serial_num_second
                "\"BD_SERIAL_NUM_SECOND\" TEXT," + // 41: bd_serial_num_second
                "\"ZC_SERIAL_NUM_SECOND\" TEXT," + // 42: zc_serial_num_second
                "\"ZC_SERIAL_NUM_FIRST\" TEXT," + // 43: zc_serial_num_first
                "\"BD_SERIAL_NUM_FIRST\" TEXT," + // 44: bd_serial_num_first
                "\"GUEST_RANKING\" TEXT," + // 45: guest_ranking
                "\"HOME_RANKING\" TEXT," + // 46: home_ranking
                "\"TIME_SECONDS\" TEXT," + // 47: time_seconds
                "\"FILTRATE_MATCH_STATE\" TEXT," + // 48: filtrate_match_state
                "\"HOT_SORT\" INTEGER NOT NULL ," + // 49: hot_sort
                "\"IS_TODAY\" TEXT," + // 50: is_today
                "\"DATE_TXT\" TEXT," + // 51: date_txt
                "\"MATCH_TIME\" TEXT," + // 52: match_time
                "\"INTERACT_NUM\" TEXT);"); // 53: interact_num
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, a missing table is not an error. When it is false, execSQL fails
        // if the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOOT_RESULT_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, binding the field with ordinal n at
     * parameter n+1. A nullable field is bound only when it is non-null. A skipped parameter
     * reaches SQLite as NULL because clearBindings runs first.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FootResultBean entity) {
        // Removes values left from an entity bound earlier to the same statement object. Without
        // this step, a null field would keep the old value. For example, if entity A had home_team
        // set and entity B has it null, B would be written with A's team.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so the insert writes NULL into _id and SQLite
        // assigns the row id, which updateKeyAfterInsert then copies into the entity. A non-null
        // id is written exactly as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The parameter index is the ordinal plus one: is_injured has ordinal 1 and binds at 2,
        // and schedule_id below has ordinal 2 and binds at 3.
        String is_injured = entity.getIs_injured();
        if (is_injured != null) {
            stmt.bindString(2, is_injured);
        }
 
        String schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindString(3, schedule_id);
        }
 
        // open_time and start_time are bound as the strings the entity holds. Nothing here parses
        // or reformats them, so the column stores whatever format the caller used.
        String open_time = entity.getOpen_time();
        if (open_time != null) {
            stmt.bindString(4, open_time);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(5, start_time);
        }
 
        String home_team = entity.getHome_team();
        if (home_team != null) {
            stmt.bindString(6, home_team);
        }
 
        String guest_team = entity.getGuest_team();
        if (guest_team != null) {
            stmt.bindString(7, guest_team);
        }
 
        String match_state = entity.getMatch_state();
        if (match_state != null) {
            stmt.bindString(8, match_state);
        }
 
        // Scores are bound as text without parsing. An empty string and null therefore stay
        // different: "" is stored as an empty TEXT value, while null leaves the column NULL.
        String home_half_score = entity.getHome_half_score();
        if (home_half_score != null) {
            stmt.bindString(9, home_half_score);
        }
 
        String guest_half_score = entity.getGuest_half_score();
        if (guest_half_score != null) {
            stmt.bindString(10, guest_half_score);
        }
 
        String home_common_score = entity.getHome_common_score();
        if (home_common_score != null) {
            stmt.bindString(11, home_common_score);
        }
 
        String guest_common_score = entity.getGuest_common_score();
        if (guest_common_score != null) {
            stmt.bindString(12, guest_common_score);
        }
 
        String home_extra_score = entity.getHome_extra_score();
        if (home_extra_score != null) {
            stmt.bindString(13, home_extra_score);
        }
 
        String guest_extra_score = entity.getGuest_extra_score();
        if (guest_extra_score != null) {
            stmt.bindString(14, guest_extra_score);
        }
 
        String home_point_score = entity.getHome_point_score();
        if (home_point_score != null) {
            stmt.bindString(15, home_point_score);
        }
 
        String guest_point_score = entity.getGuest_point_score();
        if (guest_point_score != null) {
            stmt.bindString(16, guest_point_score);
        }
 
        // Corner counts are strings as well. The text "0" is stored as text, while a null count
        // leaves the column NULL, so a reader can tell a zero from a missing value.
        String home_corner_num = entity.getHome_corner_num();
        if (home_corner_num != null) {
            stmt.bindString(17, home_corner_num);
        }
 
        String guest_corner_num = entity.getGuest_corner_num();
        if (guest_corner_num != null) {
            stmt.bindString(18, guest_corner_num);
        }
 
        String time_of_play = entity.getTime_of_play();
        if (time_of_play != null) {
            stmt.bindString(19, time_of_play);
        }
 
        // The four card counts use parameters 20 to 23 in this order: home yellow, home red, guest
        // yellow, guest red. This follows their ordinals 19 to 22.
        String home_yellow_card_count = entity.getHome_yellow_card_count();
        if (home_yellow_card_count != null) {
            stmt.bindString(20, home_yellow_card_count);
        }
 
        String home_red_card_count = entity.getHome_red_card_count();
        if (home_red_card_count != null) {
            stmt.bindString(21, home_red_card_count);
        }
 
        String guest_yellow_card_count = entity.getGuest_yellow_card_count();
        if (guest_yellow_card_count != null) {
            stmt.bindString(22, guest_yellow_card_count);
        }
 
        String guest_red_card_count = entity.getGuest_red_card_count();
        if (guest_red_card_count != null) {
            stmt.bindString(23, guest_red_card_count);
        }
 
        String is_cartoon = entity.getIs_cartoon();
        if (is_cartoon != null) {
            stmt.bindString(24, is_cartoon);
        }
 
        String is_concern_match = entity.getIs_concern_match();
        if (is_concern_match != null) {
            stmt.bindString(25, is_concern_match);
        }
 
        String is_neutral = entity.getIs_neutral();
        if (is_neutral != null) {
            stmt.bindString(26, is_neutral);
        }
 
        String is_jc_reverse = entity.getIs_jc_reverse();
        if (is_jc_reverse != null) {
            stmt.bindString(27, is_jc_reverse);
        }
 
        String is_intelligence = entity.getIs_intelligence();
        if (is_intelligence != null) {
            stmt.bindString(28, is_intelligence);
        }
 
        // sclass_id, sclass_name, is_hot_sclass, initial and sclass_color take the consecutive
        // parameters 29 to 33. Each is still its ordinal plus one.
        String sclass_id = entity.getSclass_id();
        if (sclass_id != null) {
            stmt.bindString(29, sclass_id);
        }
 
        String sclass_name = entity.getSclass_name();
        if (sclass_name != null) {
            stmt.bindString(30, sclass_name);
        }
 
        String is_hot_sclass = entity.getIs_hot_sclass();
        if (is_hot_sclass != null) {
            stmt.bindString(31, is_hot_sclass);
        }
 
        String initial = entity.getInitial();
        if (initial != null) {
            stmt.bindString(32, initial);
        }
 
        String sclass_color = entity.getSclass_color();
        if (sclass_color != null) {
            stmt.bindString(33, sclass_color);
        }
 
        String serial_num = entity.getSerial_num();
        if (serial_num != null) {
            stmt.bindString(34, serial_num);
        }
 
        String bd_serial_num = entity.getBd_serial_num();
        if (bd_serial_num != null) {
            stmt.bindString(35, bd_serial_num);
        }
 
        String zc_serial_num = entity.getZc_serial_num();
        if (zc_serial_num != null) {
            stmt.bindString(36, zc_serial_num);
        }
 
        String bdsf_serial_num = entity.getBdsf_serial_num();
        if (bdsf_serial_num != null) {
            stmt.bindString(37, bdsf_serial_num);
        }
 
        // Image fields are bound as plain strings, so only the text held by the entity is stored.
        String home_img = entity.getHome_img();
        if (home_img != null) {
            stmt.bindString(38, home_img);
        }
 
        String guest_img = entity.getGuest_img();
        if (guest_img != null) {
            stmt.bindString(39, guest_img);
        }
 
        String is_overtime = entity.getIs_overtime();
        if (is_overtime != null) {
            stmt.bindString(40, is_overtime);
        }
 
        String serial_num_second = entity.getSerial_num_second();
        if (serial_num_second != null) {
            stmt.bindString(41, serial_num_second);
        }
 
        String bd_serial_num_second = entity.getBd_serial_num_second();
        if (bd_serial_num_second != null) {
            stmt.bindString(42, bd_serial_num_second);
        }
 
        String zc_serial_num_second = entity.getZc_serial_num_second();
        if (zc_serial_num_second != null) {
            stmt.bindString(43, zc_serial_num_second);
        }
 
        // zc_serial_num_first binds at 44, after zc_serial_num_second at 43, because its ordinal
        // is 43. Swapping these two lines would store each value in the other's column.
        String zc_serial_num_first = entity.getZc_serial_num_first();
        if (zc_serial_num_first != null) {
            stmt.bindString(44, zc_serial_num_first);
        }
 
        String bd_serial_num_first = entity.getBd_serial_num_first();
        if (bd_serial_num_first != null) {
            stmt.bindString(45, bd_serial_num_first);
        }
 
        // guest_ranking comes before home_ranking here, at parameters 46 and 47, which is the
        // reverse of the home-first order used for teams and scores.
        String guest_ranking = entity.getGuest_ranking();
        if (guest_ranking != null) {
            stmt.bindString(46, guest_ranking);
        }
 
        String home_ranking = entity.getHome_ranking();
        if (home_ranking != null) {
            stmt.bindString(47, home_ranking);
        }
 
        String time_seconds = entity.getTime_seconds();
        if (time_seconds != null) {
            stmt.bindString(48, time_seconds);
        }
 
        // filtrate_match_state, at parameter 49, is the last nullable field before the one
        // primitive column.
        String filtrate_match_state = entity.getFiltrate_match_state();
        if (filtrate_match_state != null) {
            stmt.bindString(49, filtrate_match_state);
        }
        // hot_sort is an int, widened to long for bindLong, and it is bound with no null check. A
        // value of 0 is stored as 0, not NULL, so the NOT NULL column is always satisfied.
        stmt.bindLong(50, entity.getHot_sort());
 
        // After hot_sort the parameters continue from 51 to 54, still each ordinal plus one.
        String is_today = entity.getIs_today();
        if (is_today != null) {
            stmt.bindString(51, is_today);
        }
 
        String date_txt = entity.getDate_txt();
        if (date_txt != null) {
            stmt.bindString(52, date_txt);
        }
 
        String match_time = entity.getMatch_time();
        if (match_time != null) {
            stmt.bindString(53, match_time);
        }
 
        // interact_num, with ordinal 53, takes the last parameter, 54, one parameter for each
        // column in createTable.
        String interact_num = entity.getInteract_num();
        if (interact_num != null) {
            stmt.bindString(54, interact_num);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, but on Android's
     * SQLiteStatement. Both overloads must be edited together when a column changes, or the two
     * write paths would store different rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FootResultBean entity) {
        // Cleared for the same reason as in the other overload: a parameter that is not bound must
        // reach SQLite as NULL, not as an earlier entity's value.
        stmt.clearBindings();
 
        // As above, a null id stays unbound so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String is_injured = entity.getIs_injured();
        if (is_injured != null) {
            stmt.bindString(2, is_injured);
        }
 
        String schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindString(3, schedule_id);
        }
 
        String open_time = entity.getOpen_time();
        if (open_time != null) {
            stmt.bindString(4, open_time);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(5, start_time);
        }
 
        String home_team = entity.getHome_team();
        if (home_team != null) {
            stmt.bindString(6, home_team);
        }
 
        String guest_team = entity.getGuest_team();
        if (guest_team != null) {
            stmt.bindString(7, guest_team);
        }
 
        String match_state = entity.getMatch_state();
        if (match_state != null) {
            stmt.bindString(8, match_state);
        }
 
        String home_half_score = entity.getHome_half_score();
        if (home_half_score != null) {
            stmt.bindString(9, home_half_score);
        }
 
        String guest_half_score = entity.getGuest_half_score();
        if (guest_half_score != null) {
            stmt.bindString(10, guest_half_score);
        }
 
        String home_common_score = entity.getHome_common_score();
        if (home_common_score != null) {
            stmt.bindString(11, home_common_score);
        }
 
        String guest_common_score = entity.getGuest_common_score();
        if (guest_common_score != null) {
            stmt.bindString(12, guest_common_score);
        }
 
        String home_extra_score = entity.getHome_extra_score();
        if (home_extra_score != null) {
            stmt.bindString(13, home_extra_score);
        }
 
        String guest_extra_score = entity.getGuest_extra_score();
        if (guest_extra_score != null) {
            stmt.bindString(14, guest_extra_score);
        }
 
        String home_point_score = entity.getHome_point_score();
        if (home_point_score != null) {
            stmt.bindString(15, home_point_score);
        }
 
        String guest_point_score = entity.getGuest_point_score();
        if (guest_point_score != null) {
            stmt.bindString(16, guest_point_score);
        }
 
        String home_corner_num = entity.getHome_corner_num();
        if (home_corner_num != null) {
            stmt.bindString(17, home_corner_num);
        }
 
        String guest_corner_num = entity.getGuest_corner_num();
        if (guest_corner_num != null) {
            stmt.bindString(18, guest_corner_num);
        }
 
        String time_of_play = entity.getTime_of_play();
        if (time_of_play != null) {
            stmt.bindString(19, time_of_play);
        }
 
        String home_yellow_card_count = entity.getHome_yellow_card_count();
        if (home_yellow_card_count != null) {
            stmt.bindString(20, home_yellow_card_count);
        }
 
        String home_red_card_count = entity.getHome_red_card_count();
        if (home_red_card_count != null) {
            stmt.bindString(21, home_red_card_count);
        }
 
        String guest_yellow_card_count = entity.getGuest_yellow_card_count();
        if (guest_yellow_card_count != null) {
            stmt.bindString(22, guest_yellow_card_count);
        }
 
        String guest_red_card_count = entity.getGuest_red_card_count();
        if (guest_red_card_count != null) {
            stmt.bindString(23, guest_red_card_count);
        }
 
        String is_cartoon = entity.getIs_cartoon();
        if (is_cartoon != null) {
            stmt.bindString(24, is_cartoon);
        }
 
        // Fields named is_... are bound as strings, so the table keeps whatever text the entity
        // holds and does not turn it into 0 or 1.
        String is_concern_match = entity.getIs_concern_match();
        if (is_concern_match != null) {
            stmt.bindString(25, is_concern_match);
        }
 
        String is_neutral = entity.getIs_neutral();
        if (is_neutral != null) {
            stmt.bindString(26, is_neutral);
        }
 
        String is_jc_reverse = entity.getIs_jc_reverse();
        if (is_jc_reverse != null) {
            stmt.bindString(27, is_jc_reverse);
        }
 
        String is_intelligence = entity.getIs_intelligence();
        if (is_intelligence != null) {
            stmt.bindString(28, is_intelligence);
        }
 
        String sclass_id = entity.getSclass_id();
        if (sclass_id != null) {
            stmt.bindString(29, sclass_id);
        }
 
        String sclass_name = entity.getSclass_name();
        if (sclass_name != null) {
            stmt.bindString(30, sclass_name);
        }
 
        String is_hot_sclass = entity.getIs_hot_sclass();
        if (is_hot_sclass != null) {
            stmt.bindString(31, is_hot_sclass);
        }
 
        String initial = entity.getInitial();
        if (initial != null) {
            stmt.bindString(32, initial);
        }
 
        String sclass_color = entity.getSclass_color();
        if (sclass_color != null) {
            stmt.bindString(33, sclass_color);
        }
 
        String serial_num = entity.getSerial_num();
        if (serial_num != null) {
            stmt.bindString(34, serial_num);
        }
 
        String bd_serial_num = entity.getBd_serial_num();
        if (bd_serial_num != null) {
            stmt.bindString(35, bd_serial_num);
        }
 
        String zc_serial_num = entity.getZc_serial_num();
        if (zc_serial_num != null) {
            stmt.bindString(36, zc_serial_num);
        }
 
        String bdsf_serial_num = entity.getBdsf_serial_num();
        if (bdsf_serial_num != null) {
            stmt.bindString(37, bdsf_serial_num);
        }
 
        String home_img = entity.getHome_img();
        if (home_img != null) {
            stmt.bindString(38, home_img);
        }
 
        String guest_img = entity.getGuest_img();
        if (guest_img != null) {
            stmt.bindString(39, guest_img);
        }
 
        String is_overtime = entity.getIs_overtime();
        if (is_overtime != null) {
            stmt.bindString(40, is_overtime);
        }
 
        String serial_num_second = entity.getSerial_num_second();
        if (serial_num_second != null) {
            stmt.bindString(41, serial_num_second);
        }
 
        String bd_serial_num_second = entity.getBd_serial_num_second();
        if (bd_serial_num_second != null) {
            stmt.bindString(42, bd_serial_num_second);
        }
 
        String zc_serial_num_second = entity.getZc_serial_num_second();
        if (zc_serial_num_second != null) {
            stmt.bindString(43, zc_serial_num_second);
        }
 
        String zc_serial_num_first = entity.getZc_serial_num_first();
        if (zc_serial_num_first != null) {
            stmt.bindString(44, zc_serial_num_first);
        }
 
        String bd_serial_num_first = entity.getBd_serial_num_first();
        if (bd_serial_num_first != null) {
            stmt.bindString(45, bd_serial_num_first);
        }
 
        String guest_ranking = entity.getGuest_ranking();
        if (guest_ranking != null) {
            stmt.bindString(46, guest_ranking);
        }
 
        String home_ranking = entity.getHome_ranking();
        if (home_ranking != null) {
            stmt.bindString(47, home_ranking);
        }
 
        String time_seconds = entity.getTime_seconds();
        if (time_seconds != null) {
            stmt.bindString(48, time_seconds);
        }
 
        String filtrate_match_state = entity.getFiltrate_match_state();
        if (filtrate_match_state != null) {
            stmt.bindString(49, filtrate_match_state);
        }
        // hot_sort is bound on every call here too, matching its NOT NULL column.
        stmt.bindLong(50, entity.getHot_sort());
 
        String is_today = entity.getIs_today();
        if (is_today != null) {
            stmt.bindString(51, is_today);
        }
 
        String date_txt = entity.getDate_txt();
        if (date_txt != null) {
            stmt.bindString(52, date_txt);
        }
 
        String match_time = entity.getMatch_time();
        if (match_time != null) {
            stmt.bindString(53, match_time);
        }
 
        String interact_num = entity.getInteract_num();
        if (interact_num != null) {
            stmt.bindString(54, interact_num);
        }
    }

    /**
     * Reads the key from the first column of this entity's block in the cursor. offset is where
     * that block begins, and it is non-zero when the query places other columns first. isNull is
     * checked first, so a NULL _id becomes a null key instead of whatever getLong returns for
     * NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FootResultBean readEntity(Cursor cursor, int offset) {
        // The values are passed by position, so their order must match both the FootResultBean
        // constructor's parameters and the column order. For example, with offset 10, id comes
        // from position 10, hot_sort from 59 and interact_num from 63. hot_sort uses getInt
        // without an isNull check, which relies on its NOT NULL column.
        FootResultBean entity = new FootResultBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // is_injured
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // schedule_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // open_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // start_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // home_team
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // guest_team
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // match_state
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // home_half_score
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // guest_half_score
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // home_common_score
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // guest_common_score
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // home_extra_score
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // guest_extra_score
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // home_point_score
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // guest_point_score
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // home_corner_num
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // guest_corner_num
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // time_of_play
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // home_yellow_card_count
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // home_red_card_count
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // guest_yellow_card_count
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // guest_red_card_count
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // is_cartoon
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // is_concern_match
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // is_neutral
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // is_jc_reverse
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // is_intelligence
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // sclass_id
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // sclass_name
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // is_hot_sclass
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // initial
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // sclass_color
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // serial_num
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // bd_serial_num
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // zc_serial_num
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // bdsf_serial_num
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // home_img
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // guest_img
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // is_overtime
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // serial_num_second
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // bd_serial_num_second
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // zc_serial_num_second
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // zc_serial_num_first
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // bd_serial_num_first
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // guest_ranking
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // home_ranking
            cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // time_seconds
            cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // filtrate_match_state
            cursor.getInt(offset + 49), // hot_sort
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // is_today
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // date_txt
            cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // match_time
            cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53) // interact_num
        );
        // Each call returns a new instance; the overload below fills an existing instance instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FootResultBean entity, int offset) {
        // Overwrites every field of the given entity from the row, including the id, so an
        // instance already in memory takes on the stored values. Each setter reads the same
        // offset+ordinal position as the constructor path, and NULL columns become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIs_injured(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSchedule_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOpen_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStart_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHome_team(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGuest_team(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMatch_state(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHome_half_score(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGuest_half_score(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHome_common_score(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGuest_common_score(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHome_extra_score(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGuest_extra_score(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHome_point_score(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGuest_point_score(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHome_corner_num(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGuest_corner_num(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTime_of_play(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setHome_yellow_card_count(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setHome_red_card_count(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setGuest_yellow_card_count(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGuest_red_card_count(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIs_cartoon(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIs_concern_match(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIs_neutral(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setIs_jc_reverse(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIs_intelligence(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setSclass_id(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setSclass_name(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setIs_hot_sclass(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setInitial(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setSclass_color(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setSerial_num(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setBd_serial_num(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setZc_serial_num(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setBdsf_serial_num(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setHome_img(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setGuest_img(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setIs_overtime(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setSerial_num_second(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setBd_serial_num_second(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setZc_serial_num_second(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setZc_serial_num_first(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setBd_serial_num_first(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setGuest_ranking(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setHome_ranking(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setTime_seconds(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setFiltrate_match_state(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        // hot_sort is read with getInt and no isNull check. The column is NOT NULL, so a row from
        // this table always has a value.
        entity.setHot_sort(cursor.getInt(offset + 49));
        entity.setIs_today(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setDate_txt(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setMatch_time(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        // This is the last column read, at offset+53. Any cursor columns after this block are left
        // for other readers.
        entity.setInteract_num(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FootResultBean entity, long rowId) {
        // Runs after an insert with the row id that SQLite assigned. Storing it in the entity lets
        // later hasKey, getKey and update calls find the same row. For example, an entity inserted
        // with a null id, where the largest id ever used in the table is 41, receives 42 here.
        entity.setId(rowId);
        // The same id is returned boxed as the entity's Long key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FootResultBean entity) {
        // A null entity gives a null key instead of an exception, unlike hasKey.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FootResultBean entity) {
        // True once the entity has an id, whether the caller set it or updateKeyAfterInsert did. A
        // null entity throws NullPointerException here.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports that entities of this type can be updated in place, which works because the _id
        // primary key identifies each row.
        return true;
    }
    
}
