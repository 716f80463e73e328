/*
 * Maps DataBean objects to rows of the SQLite table DATA_BEAN through greenDAO's AbstractDao,
 * keyed by a Long row id. The Properties ordinals, the column list in createTable, the bind
 * positions in both bindValues overloads and the cursor offsets in both readEntity overloads all
 * describe the same 59 columns in the same order. Adding, removing or moving a column means
 * changing all of them together. Writes go from entity to statement through bindValues, reads go
 * from cursor to entity through readEntity, and after an insert the new row id comes back through
 * updateKeyAfterInsert. Every column is nullable TEXT except the integer key and HOT_SORT, a
 * non-null int.
 */
package com.obsarix.butterfly.dao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "DATA_BEAN".
 */
public class DataBeanDao extends AbstractDao<DataBean, Long> {

    /**
     * Table name used by the base class; createTable and dropTable write the same name out
     * literally instead of reading this constant, so a rename has to touch all three places.
     */
    public static final String TABLENAME = "DATA_BEAN";

    /**
     * Properties of entity DataBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key. The true flag marks it as the primary key, and its column is "_id"
         * rather than an upper-case form of the field name, matching the INTEGER PRIMARY KEY
         * AUTOINCREMENT column. The ordinal is the 0-based position used for cursor offsets, while
         * statement bind positions are ordinal + 1, so Id is read at offset + 0 and bound at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each remaining property follows one pattern: ordinal, Java type, entity field name,
         * false for not-a-key, and the upper-case column name. Is_injured at ordinal 1 is read
         * from cursor index offset + 1 and bound at statement position 2.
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
        /**
         * Score values are declared as String and stored as TEXT, so SQL comparisons and ORDER BY
         * on these columns are textual: "10" sorts before "9". Numeric ordering would need a cast
         * in the query or a numeric column type.
         */
        public final static Property Home_common_score = new Property(10, String.class, "home_common_score", false, "HOME_COMMON_SCORE");
        public final static Property Guest_common_score = new Property(11, String.class, "guest_common_score", false, "GUEST_COMMON_SCORE");
        public final static Property Home_extra_score = new Property(12, String.class, "home_extra_score", false, "HOME_EXTRA_SCORE");
        public final static Property Guest_extra_score = new Property(13, String.class, "guest_extra_score", false, "GUEST_EXTRA_SCORE");
        public final static Property Home_point_score = new Property(14, String.class, "home_point_score", false, "HOME_POINT_SCORE");
        public final static Property Guest_point_score = new Property(15, String.class, "guest_point_score", false, "GUEST_POINT_SCORE");
        public final static Property Home_corner_num = new Property(16, String.class, "home_corner_num", false, "HOME_CORNER_NUM");
        public final static Property Guest_corner_num = new Property(17, String.class, "guest_corner_num", false, "GUEST_CORNER_NUM");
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
        public final static Property Bd_serial_num_first = new Property(42, String.class, "bd_serial_num_first", false, "BD_SERIAL_NUM_FIRST");
        public final static Property Zc_serial_num_second = new Property(43, String.class, "zc_serial_num_second", false, "ZC_SERIAL_NUM_SECOND");
        public final static Property Zc_serial_num_first = new Property(44, String.class, "zc_serial_num_first", false, "ZC_SERIAL_NUM_FIRST");
        public final static Property Guest_ranking = new Property(45, String.class, "guest_ranking", false, "GUEST_RANKING");
        public final static Property Home_ranking = new Property(46, String.class, "home_ranking", false, "HOME_RANKING");
        public final static Property Time_seconds = new Property(47, String.class, "time_seconds", false, "TIME_SECONDS");
        public final static Property Filtrate_match_state = new Property(48, String.class, "filtrate_match_state", false, "FILTRATE_MATCH_STATE");
        /**
         * Hot_sort is the only property typed as a primitive int. That is why its column is
         * declared NOT NULL, why both bindValues overloads bind it with no null check, and why
         * both readEntity overloads read it with getInt and no isNull test. Worked example:
         * ordinal 49, so cursor index offset + 49 and bind position 50.
         */
        public final static Property Hot_sort = new Property(49, int.class, "hot_sort", false, "HOT_SORT");
        public final static Property Is_today = new Property(50, String.class, "is_today", false, "IS_TODAY");
        public final static Property Date_txt = new Property(51, String.class, "date_txt", false, "DATE_TXT");
        public final static Property Match_time = new Property(52, String.class, "match_time", false, "MATCH_TIME");
        public final static Property Interact_num = new Property(53, String.class, "interact_num", false, "INTERACT_NUM");
        public final static Property Url_pic = new Property(54, String.class, "url_pic", false, "URL_PIC");
        public final static Property Url = new Property(55, String.class, "url", false, "URL");
        public final static Property Site = new Property(56, String.class, "site", false, "SITE");
        public final static Property Type = new Property(57, String.class, "type", false, "TYPE");
        /**
         * Title is ordinal 58, the last of the 59 properties, so the highest bind position used is
         * 59 and the highest cursor index read is offset + 58.
         */
        public final static Property Title = new Property(58, String.class, "title", false, "TITLE");
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "DATA_BEAN"
        // (...), which does nothing on a database that already has the table. With false, SQLite
        // raises an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every identifier is wrapped in double quotes so SQLite reads it strictly as a name.
        // AUTOINCREMENT on _id stops SQLite from reusing the ids of deleted rows. Only _id and
        // HOT_SORT reject NULL; each other column accepts it, which the null-skipping binds below
        // depend on. The column order here mirrors the Properties ordinals one for one.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_BEAN\" (" +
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
                "\"BD_SERIAL_NUM_FIRST\" TEXT," + // 42: bd_serial_num_first
                "\"ZC_SERIAL_NUM_SECOND\" TEXT," + // 43: zc_serial_num_second
                "\"ZC_SERIAL_NUM_FIRST\" TEXT," + // 44: zc_serial_num_first
                "\"GUEST_RANKING\" TEXT," + // 45: guest_ranking
                "\"HOME_RANKING\" TEXT," + // 46: home_ranking
                "\"TIME_SECONDS\" TEXT," + // 47: time_seconds
                "\"FILTRATE_MATCH_STATE\" TEXT," + // 48: filtrate_match_state
                "\"HOT_SORT\" INTEGER NOT NULL ," + // 49: hot_sort
                "\"IS_TODAY\" TEXT," + // 50: is_today
                "\"DATE_TXT\" TEXT," + // 51: date_txt
                "\"MATCH_TIME\" TEXT," + // 52: match_time
                "\"INTERACT_NUM\" TEXT," + // 53: interact_num
                "\"URL_PIC\" TEXT," + // 54: url_pic
                "\"URL\" TEXT," + // 55: url
                "\"SITE\" TEXT," + // 56: site
                "\"TYPE\" TEXT," + // 57: type
                "\"TITLE\" TEXT);"); // 58: title
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Builds DROP TABLE IF EXISTS "DATA_BEAN" when ifExists is true. Without that clause,
        // dropping a table that is not there raises an SQLite error. Dropping removes all stored
        // rows along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Passes the configuration unchanged to AbstractDao without a DaoSession. This gives a
     * standalone DAO that is not tied to any session.
     */
    public DataBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Same as the single-argument constructor, but also hands the DaoSession to the base class so
     * this DAO is associated with that session.
     */
    public DataBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Writes every field of the entity into the statement, in column order, for the DatabaseStatement
     * type.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DataBean entity) {
        // A statement can be reused for many entities, and SQLite keeps earlier bindings until
        // they are cleared. Null fields below are skipped rather than bound, so without this reset
        // a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        // The id is bound only when present. A null id leaves position 1 unbound, so the row is
        // written with a NULL _id and SQLite assigns the next row id itself. A non-null id is
        // written as given and becomes the row's key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each String field from here on follows one rule: if non-null, bind it at its ordinal +
        // 1; if null, leave the position unbound so it is stored as NULL. An empty string is not
        // null, so it is stored as an empty TEXT value rather than NULL. Example: is_injured,
        // ordinal 1, binds at 2.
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

        // Positions run in strict ordinal order with no gaps. home_team is ordinal 5 and binds at
        // 6, and guest_team binds at 7. Inserting a field in the middle would shift every later
        // position in both overloads and both readers.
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

        // The score strings are bound exactly as the entity holds them, with no trimming or
        // numeric parsing. A value such as " 2" keeps its leading space in the column.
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

        // The serial-number fields are not consecutive. Positions 34 to 37 hold the first group,
        // and the _second and _first variants sit later at 41 to 45, following their ordinals
        // rather than their names.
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

        String bd_serial_num_first = entity.getBd_serial_num_first();
        if (bd_serial_num_first != null) {
            stmt.bindString(43, bd_serial_num_first);
        }

        String zc_serial_num_second = entity.getZc_serial_num_second();
        if (zc_serial_num_second != null) {
            stmt.bindString(44, zc_serial_num_second);
        }

        String zc_serial_num_first = entity.getZc_serial_num_first();
        if (zc_serial_num_first != null) {
            stmt.bindString(45, zc_serial_num_first);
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

        // filtrate_match_state, ordinal 48, is the last String before the int column and binds at
        // 49.
        String filtrate_match_state = entity.getFiltrate_match_state();
        if (filtrate_match_state != null) {
            stmt.bindString(49, filtrate_match_state);
        }
        // hot_sort is bound unconditionally because a primitive int cannot be null, which
        // satisfies the NOT NULL column. bindLong widens the int to long, so every int value fits.
        // An entity that never set it stores whatever the int field holds, for example 0 for an
        // unassigned field.
        stmt.bindLong(50, entity.getHot_sort());

        // After the int column the String pattern resumes: is_today, ordinal 50, binds at 51, and
        // so on up to title at 59.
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

        String url_pic = entity.getUrl_pic();
        if (url_pic != null) {
            stmt.bindString(55, url_pic);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(56, url);
        }

        String site = entity.getSite();
        if (site != null) {
            stmt.bindString(57, site);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(58, type);
        }

        // title is the last parameter at position 59, so the statement this method fills must
        // expose at least 59 parameters in this column order.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(59, title);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above, but for Android's SQLiteStatement.
     * Both overloads must bind the same fields at the same positions with the same null rules;
     * otherwise rows would differ depending on which statement type performed the write.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DataBean entity) {
        // Cleared for the same reason as in the other overload, so fields skipped as null end up
        // NULL and do not keep values from the previous entity.
        stmt.clearBindings();

        // The key binding is the same as above: a null id is left unbound so SQLite chooses the
        // row id.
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

        String bd_serial_num_first = entity.getBd_serial_num_first();
        if (bd_serial_num_first != null) {
            stmt.bindString(43, bd_serial_num_first);
        }

        String zc_serial_num_second = entity.getZc_serial_num_second();
        if (zc_serial_num_second != null) {
            stmt.bindString(44, zc_serial_num_second);
        }

        String zc_serial_num_first = entity.getZc_serial_num_first();
        if (zc_serial_num_first != null) {
            stmt.bindString(45, zc_serial_num_first);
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
        // hot_sort again binds unconditionally at position 50, between filtrate_match_state at 49
        // and is_today at 51, exactly as in the other overload.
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

        String url_pic = entity.getUrl_pic();
        if (url_pic != null) {
            stmt.bindString(55, url_pic);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(56, url);
        }

        String site = entity.getSite();
        if (site != null) {
            stmt.bindString(57, site);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(58, type);
        }

        // The last binding is title at position 59, matching the other overload's final position.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(59, title);
        }
    }

    /**
     * offset is where this entity's columns begin in the cursor row, so with offset 0 the key is
     * column 0 and with offset 10 it is column 10. The isNull test returns null for a NULL key
     * instead of letting it come back as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Returns null both for a null entity and for an entity whose id has not been assigned yet, so
     * the result alone cannot tell these two cases apart.
     */
    @Override
    public Long getKey(DataBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly on the argument, so it expects a non-null entity. It returns false for
     * an entity whose id is still null, such as one not yet inserted.
     */
    @Override
    public boolean hasKey(DataBean entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that DataBean instances can be changed after construction.
     * The setter-based readEntity overload and updateKeyAfterInsert below both modify existing
     * instances.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new DataBean through its all-arguments constructor. The argument order must match
     * both the constructor's parameter order and the column order. Swapping two String arguments
     * would still compile but would put values into the wrong fields.
     */
    @Override
    public DataBean readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first, so SQL NULL becomes Java null rather
        // than a default value. The cursor index is offset plus the property ordinal; for example,
        // home_team, ordinal 5, is read from column 5 when offset is 0. hot_sort is read with
        // plain getInt, relying on its NOT NULL column.
        DataBean entity = new DataBean(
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
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // bd_serial_num_first
                cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // zc_serial_num_second
                cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // zc_serial_num_first
                cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // guest_ranking
                cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // home_ranking
                cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // time_seconds
                cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // filtrate_match_state
                cursor.getInt(offset + 49), // hot_sort
                cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // is_today
                cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // date_txt
                cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52), // match_time
                cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53), // interact_num
                cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54), // url_pic
                cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // url
                cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // site
                cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57), // type
                cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58) // title
        );
        // Each call returns a freshly built instance; nothing in this method looks up or reuses an
        // existing object.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row instead of creating a new one. All
     * 59 fields are replaced, including set to null where a column is NULL, so values held only in
     * memory are lost.
     */
    @Override
    public void readEntity(Cursor cursor, DataBean entity, int offset) {
        // The id is restored first. A NULL key column sets it to null, which makes hasKey report
        // false afterwards.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // The remaining setters use the same offset + ordinal indexes as the constructor-based
        // reader. For example, is_injured comes from offset + 1, so both readers stay
        // interchangeable.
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
        entity.setBd_serial_num_first(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setZc_serial_num_second(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setZc_serial_num_first(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setGuest_ranking(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setHome_ranking(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setTime_seconds(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setFiltrate_match_state(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        // hot_sort uses getInt with no null test. The NOT NULL column constraint keeps NULL out of
        // rows created by this table definition, and values written through bindValues started as
        // ints, so they fit back into one.
        entity.setHot_sort(cursor.getInt(offset + 49));
        entity.setIs_today(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setDate_txt(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setMatch_time(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setInteract_num(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setUrl_pic(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setUrl(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setSite(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setType(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        // title at offset + 58 is the final column read, matching the last constructor argument in
        // the other reader.
        entity.setTitle(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
    }

    /**
     * The base class passes in the row id SQLite assigned to the insert. Writing it into the
     * entity lets later update, delete or key lookups find the same row, and the returned Long
     * serves as the key. For example, the first insert into an empty table with a null id gives
     * rowId 1, so id becomes 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(DataBean entity, long rowId) {
        // The primitive rowId is autoboxed into the Long id. This replaces any id the entity
        // already held; when that id was bound explicitly during the insert, the row id SQLite
        // reports equals it.
        entity.setId(rowId);
        return rowId;
    }

}
