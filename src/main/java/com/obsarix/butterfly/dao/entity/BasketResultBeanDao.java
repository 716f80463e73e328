/*
 * Maps BasketResultBean objects to rows of the BASKET_RESULT_BEAN SQLite table through greenDAO's
 * AbstractDao, with a Long key stored in the _id column. Properties fixes the order of the 45
 * columns: a column's ordinal is its cursor index counted from a row offset, and its statement
 * bind position is that ordinal plus one. createTable, both bindValues overloads and both
 * readEntity methods must list the columns in that same order. On write, data goes from the entity
 * through bindValues into the statement, and after an insert updateKeyAfterInsert copies the new
 * row id back into the entity. On read, readEntity either builds a new bean from the cursor or
 * overwrites an existing one, and two StringListConverter instances turn the home_score and
 * guest_score lists into TEXT and back.
 */
package com.obsarix.butterfly.dao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import com.obsarix.butterfly.db.converter.StringListConverter;

/** 
 * DAO for table "BASKET_RESULT_BEAN".
*/
public class BasketResultBeanDao extends AbstractDao<BasketResultBean, Long> {

    /**
     * Matches the table name written out in createTable and dropTable. Those strings don't read
     * this constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "BASKET_RESULT_BEAN";

    /**
     * Properties of entity BasketResultBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, the entity field name, a primary-key flag
         * and a column name. The ordinal is the column's cursor index from a row's offset and is
         * one less than its bind position. For example, Schedule_id has ordinal 1, is read at
         * offset + 1 and is bound at position 2. Id is the only property flagged as primary key,
         * and its column is _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Schedule_id = new Property(1, String.class, "schedule_id", false, "SCHEDULE_ID");
        public final static Property Open_time = new Property(2, String.class, "open_time", false, "OPEN_TIME");
        public final static Property Home_team = new Property(3, String.class, "home_team", false, "HOME_TEAM");
        public final static Property Guest_team = new Property(4, String.class, "guest_team", false, "GUEST_TEAM");
        public final static Property Match_state = new Property(5, String.class, "match_state", false, "MATCH_STATE");
        public final static Property Home_total = new Property(6, String.class, "home_total", false, "HOME_TOTAL");
        public final static Property Guest_total = new Property(7, String.class, "guest_total", false, "GUEST_TOTAL");
        public final static Property Home_half_total = new Property(8, String.class, "home_half_total", false, "HOME_HALF_TOTAL");
        public final static Property Guest_half_total = new Property(9, String.class, "guest_half_total", false, "GUEST_HALF_TOTAL");
        public final static Property Home_img = new Property(10, String.class, "home_img", false, "HOME_IMG");
        public final static Property Guest_img = new Property(11, String.class, "guest_img", false, "GUEST_IMG");
        public final static Property Cartoon_url = new Property(12, String.class, "cartoon_url", false, "CARTOON_URL");
        public final static Property Is_cartoon = new Property(13, String.class, "is_cartoon", false, "IS_CARTOON");
        public final static Property Is_concern_match = new Property(14, String.class, "is_concern_match", false, "IS_CONCERN_MATCH");
        public final static Property Sclass_id = new Property(15, String.class, "sclass_id", false, "SCLASS_ID");
        public final static Property Sclass_name = new Property(16, String.class, "sclass_name", false, "SCLASS_NAME");
        public final static Property Initial = new Property(17, String.class, "initial", false, "INITIAL");
        public final static Property Sclass_color = new Property(18, String.class, "sclass_color", false, "SCLASS_COLOR");
        public final static Property Serial_num = new Property(19, String.class, "serial_num", false, "SERIAL_NUM");
        public final static Property Is_intelligence = new Property(20, String.class, "is_intelligence", false, "IS_INTELLIGENCE");
        public final static Property Is_close = new Property(21, String.class, "is_close", false, "IS_CLOSE");
        public final static Property Point = new Property(22, String.class, "point", false, "POINT");
        public final static Property Section_num = new Property(23, String.class, "section_num", false, "SECTION_NUM");
        public final static Property Is_hot_sclass = new Property(24, String.class, "is_hot_sclass", false, "IS_HOT_SCLASS");
        /**
         * The column name has two underscores, IS__NBA, while the field name is is_NBA. Raw SQL
         * against this table has to use the column name given here.
         */
        public final static Property Is_NBA = new Property(25, String.class, "is_NBA", false, "IS__NBA");
        public final static Property Guest_score1 = new Property(26, String.class, "guest_score1", false, "GUEST_SCORE1");
        public final static Property Guest_score2 = new Property(27, String.class, "guest_score2", false, "GUEST_SCORE2");
        public final static Property Guest_score3 = new Property(28, String.class, "guest_score3", false, "GUEST_SCORE3");
        public final static Property Guest_score4 = new Property(29, String.class, "guest_score4", false, "GUEST_SCORE4");
        public final static Property Guest_score5 = new Property(30, String.class, "guest_score5", false, "GUEST_SCORE5");
        public final static Property Home_score1 = new Property(31, String.class, "home_score1", false, "HOME_SCORE1");
        public final static Property Home_score2 = new Property(32, String.class, "home_score2", false, "HOME_SCORE2");
        public final static Property Home_score3 = new Property(33, String.class, "home_score3", false, "HOME_SCORE3");
        public final static Property Home_score4 = new Property(34, String.class, "home_score4", false, "HOME_SCORE4");
        public final static Property Home_score5 = new Property(35, String.class, "home_score5", false, "HOME_SCORE5");
        public final static Property Serial_num_second = new Property(36, String.class, "serial_num_second", false, "SERIAL_NUM_SECOND");
        public final static Property Filtrate_match_state = new Property(37, String.class, "filtrate_match_state", false, "FILTRATE_MATCH_STATE");
        /**
         * This is the only primitive property: hot_sort is an int and its column is INTEGER NOT
         * NULL. It is bound without a null check and read with getInt, so neither the column nor
         * the entity field ever holds null.
         */
        public final static Property Hot_sort = new Property(38, int.class, "hot_sort", false, "HOT_SORT");
        public final static Property Is_today = new Property(39, String.class, "is_today", false, "IS_TODAY");
        public final static Property Date_txt = new Property(40, String.class, "date_txt", false, "DATE_TXT");
        public final static Property Match_time = new Property(41, String.class, "match_time", false, "MATCH_TIME");
        public final static Property Interact_num = new Property(42, String.class, "interact_num", false, "INTERACT_NUM");
        /**
         * Declared with String.class, the type stored in the HOME_SCORE column. The entity holds a
         * List<String> for this field, which home_scoreConverter converts in bindValues and
         * readEntity.
         */
        public final static Property Home_score = new Property(43, String.class, "home_score", false, "HOME_SCORE");
        /**
         * Same arrangement as Home_score, but using guest_scoreConverter. This is the last column,
         * read at offset + 44 and bound at position 45.
         */
        public final static Property Guest_score = new Property(44, String.class, "guest_score", false, "GUEST_SCORE");
    }

    /**
     * Converts the home_score list to the TEXT stored in HOME_SCORE and back. Each DAO instance
     * creates its own converter, and it is called only for non-null values: null lists stay
     * unbound on write, and NULL columns skip it on read.
     */
    private final StringListConverter home_scoreConverter = new StringListConverter();
    /**
     * Plays the same role for guest_score and the GUEST_SCORE column. It is a separate instance
     * but is used exactly like home_scoreConverter.
     */
    private final StringListConverter guest_scoreConverter = new StringListConverter();

    /**
     * Builds the DAO from a DaoConfig alone, with no DaoSession passed to the base class.
     */
    public BasketResultBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the owning DaoSession to AbstractDao along with the config.
     */
    public BasketResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists. With false, creating a table that already exists makes
        // execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because readEntity reads columns
        // by position. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert that leaves it NULL
        // gets a fresh id from SQLite larger than any id previously used in this table. HOT_SORT
        // is the only column declared NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BASKET_RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SCHEDULE_ID\" TEXT," + // 1: schedule_id
                "\"OPEN_TIME\" TEXT," + // 2: open_time
                "\"HOME_TEAM\" TEXT," + // 3: home_team
                "\"GUEST_TEAM\" TEXT," + // 4: guest_team
                "\"MATCH_STATE\" TEXT," + // 5: match_state
                "\"HOME_TOTAL\" TEXT," + // 6: home_total
                "\"GUEST_TOTAL\" TEXT," + // 7: guest_total
                "\"HOME_HALF_TOTAL\" TEXT," + // 8: home_half_total
                "\"GUEST_HALF_TOTAL\" TEXT," + // 9: guest_half_total
                "\"HOME_IMG\" TEXT," + // 10: home_img
                "\"GUEST_IMG\" TEXT," + // 11: guest_img
                "\"CARTOON_URL\" TEXT," + // 12: cartoon_url
                "\"IS_CARTOON\" TEXT," + // 13: is_cartoon
                "\"IS_CONCERN_MATCH\" TEXT," + // 14: is_concern_match
                "\"SCLASS_ID\" TEXT," + // 15: sclass_id
                "\"SCLASS_NAME\" TEXT," + // 16: sclass_name
                "\"INITIAL\" TEXT," + // 17: initial
                "\"SCLASS_COLOR\" TEXT," + // 18: sclass_color
                "\"SERIAL_NUM\" TEXT," + // 19: serial_num
                "\"IS_INTELLIGENCE\" TEXT," + // 20: is_intelligence
                "\"IS_CLOSE\" TEXT," + // 21: is_close
                "\"POINT\" TEXT," + // 22: point
                "\"SECTION_NUM\" TEXT," + // 23: section_num
                "\"IS_HOT_SCLASS\" TEXT," + // 24: is_hot_sclass
                "\"IS__NBA\" TEXT," + // 25: is_NBA
                "\"GUEST_SCORE1\" TEXT," + // 26: guest_score1
                "\"GUEST_SCORE2\" TEXT," + // 27: guest_score2
                "\"GUEST_SCORE3\" TEXT," + // 28: guest_score3
                "\"GUEST_SCORE4\" TEXT," + // 29: guest_score4
                "\"GUEST_SCORE5\" TEXT," + // 30: guest_score5
                "\"HOME_SCORE1\" TEXT," + // 31: home_score1
                "\"HOME_SCORE2\" TEXT," + // 32: home_score2
                "\"HOME_SCORE3\" TEXT," + // 33: home_score3
                "\"HOME_SCORE4\" TEXT," + // 34: home_score4
                "\"HOME_SCORE5\" TEXT," + // 35: home_score5
                "\"SERIAL_NUM_SECOND\" TEXT," + // 36: serial_num_second
                "\"FILTRATE_MATCH_STATE\" TEXT," + // 37: filtrate_match_state
                "\"HOT_SORT\" INTEGER NOT NULL ," + // 38: hot_sort
                "\"IS_TODAY\" TEXT," + // 39: is_today
                "\"DATE_TXT\" TEXT," + // 40: date_txt
                "\"MATCH_TIME\" TEXT," + // 41: match_time
                "\"INTERACT_NUM\" TEXT," + // 42: interact_num
                "\"HOME_SCORE\" TEXT," + // 43: home_score
                "\"GUEST_SCORE\" TEXT);"); // 44: guest_score
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table is a no-op instead of an error.
        // Dropping the table discards every stored row with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASKET_RESULT_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BasketResultBean entity) {
        // Resets every parameter to NULL before binding. Fields that are null below are skipped
        // rather than bound, so without this reset a statement used for an earlier entity would
        // keep that entity's values in those positions.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which lets the AUTOINCREMENT _id column choose
            // the key on insert. A non-null id is written as given, so inserting an id that
            // already exists runs into the primary-key constraint.
            stmt.bindLong(1, id);
        }
 
        String schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            // Every String field from here on follows one pattern: the bind position is the
            // Properties ordinal + 1, and the value is bound only when non-null, otherwise left
            // NULL by clearBindings. Schedule_id, with ordinal 1, therefore goes to position 2.
            stmt.bindString(2, schedule_id);
        }
 
        String open_time = entity.getOpen_time();
        if (open_time != null) {
            stmt.bindString(3, open_time);
        }
 
        String home_team = entity.getHome_team();
        if (home_team != null) {
            stmt.bindString(4, home_team);
        }
 
        String guest_team = entity.getGuest_team();
        if (guest_team != null) {
            stmt.bindString(5, guest_team);
        }
 
        String match_state = entity.getMatch_state();
        if (match_state != null) {
            stmt.bindString(6, match_state);
        }
 
        // Positions 7 to 10 hold the totals and half totals, home before guest. All of these
        // columns are TEXT, so swapping two indices would store values in each other's columns
        // without any error.
        String home_total = entity.getHome_total();
        if (home_total != null) {
            stmt.bindString(7, home_total);
        }
 
        String guest_total = entity.getGuest_total();
        if (guest_total != null) {
            stmt.bindString(8, guest_total);
        }
 
        String home_half_total = entity.getHome_half_total();
        if (home_half_total != null) {
            stmt.bindString(9, home_half_total);
        }
 
        String guest_half_total = entity.getGuest_half_total();
        if (guest_half_total != null) {
            stmt.bindString(10, guest_half_total);
        }
 
        String home_img = entity.getHome_img();
        if (home_img != null) {
            stmt.bindString(11, home_img);
        }
 
        String guest_img = entity.getGuest_img();
        if (guest_img != null) {
            stmt.bindString(12, guest_img);
        }
 
        String cartoon_url = entity.getCartoon_url();
        if (cartoon_url != null) {
            stmt.bindString(13, cartoon_url);
        }
 
        String is_cartoon = entity.getIs_cartoon();
        if (is_cartoon != null) {
            stmt.bindString(14, is_cartoon);
        }
 
        String is_concern_match = entity.getIs_concern_match();
        if (is_concern_match != null) {
            stmt.bindString(15, is_concern_match);
        }
 
        String sclass_id = entity.getSclass_id();
        if (sclass_id != null) {
            stmt.bindString(16, sclass_id);
        }
 
        String sclass_name = entity.getSclass_name();
        if (sclass_name != null) {
            stmt.bindString(17, sclass_name);
        }
 
        String initial = entity.getInitial();
        if (initial != null) {
            stmt.bindString(18, initial);
        }
 
        String sclass_color = entity.getSclass_color();
        if (sclass_color != null) {
            stmt.bindString(19, sclass_color);
        }
 
        String serial_num = entity.getSerial_num();
        if (serial_num != null) {
            stmt.bindString(20, serial_num);
        }
 
        String is_intelligence = entity.getIs_intelligence();
        if (is_intelligence != null) {
            stmt.bindString(21, is_intelligence);
        }
 
        String is_close = entity.getIs_close();
        if (is_close != null) {
            stmt.bindString(22, is_close);
        }
 
        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(23, point);
        }
 
        String section_num = entity.getSection_num();
        if (section_num != null) {
            stmt.bindString(24, section_num);
        }
 
        String is_hot_sclass = entity.getIs_hot_sclass();
        if (is_hot_sclass != null) {
            stmt.bindString(25, is_hot_sclass);
        }
 
        String is_NBA = entity.getIs_NBA();
        if (is_NBA != null) {
            stmt.bindString(26, is_NBA);
        }
 
        // The per-period scores are bound guest first: guest_score1..5 at positions 27..31, then
        // home_score1..5 at 32..36, matching ordinals 26..35. readEntity uses the same order, so
        // rearranging only one side would silently swap the values.
        String guest_score1 = entity.getGuest_score1();
        if (guest_score1 != null) {
            stmt.bindString(27, guest_score1);
        }
 
        String guest_score2 = entity.getGuest_score2();
        if (guest_score2 != null) {
            stmt.bindString(28, guest_score2);
        }
 
        String guest_score3 = entity.getGuest_score3();
        if (guest_score3 != null) {
            stmt.bindString(29, guest_score3);
        }
 
        String guest_score4 = entity.getGuest_score4();
        if (guest_score4 != null) {
            stmt.bindString(30, guest_score4);
        }
 
        String guest_score5 = entity.getGuest_score5();
        if (guest_score5 != null) {
            stmt.bindString(31, guest_score5);
        }
 
        String home_score1 = entity.getHome_score1();
        if (home_score1 != null) {
            stmt.bindString(32, home_score1);
        }
 
        String home_score2 = entity.getHome_score2();
        if (home_score2 != null) {
            stmt.bindString(33, home_score2);
        }
 
        String home_score3 = entity.getHome_score3();
        if (home_score3 != null) {
            stmt.bindString(34, home_score3);
        }
 
        String home_score4 = entity.getHome_score4();
        if (home_score4 != null) {
            stmt.bindString(35, home_score4);
        }
 
        String home_score5 = entity.getHome_score5();
        if (home_score5 != null) {
            stmt.bindString(36, home_score5);
        }
 
        // serial_num_second and filtrate_match_state fill positions 37 and 38, just before
        // hot_sort. Positions run consecutively from 1 to 45 with no index skipped.
        String serial_num_second = entity.getSerial_num_second();
        if (serial_num_second != null) {
            stmt.bindString(37, serial_num_second);
        }
 
        String filtrate_match_state = entity.getFiltrate_match_state();
        if (filtrate_match_state != null) {
            stmt.bindString(38, filtrate_match_state);
        }
        // hot_sort is an int, so it has no null case and is bound unconditionally at position 39.
        // This satisfies the NOT NULL constraint on HOT_SORT for every entity written.
        stmt.bindLong(39, entity.getHot_sort());
 
        // Positions continue at 40 after hot_sort. Inserting a new column between existing ones
        // would shift every later index here, in the SQLiteStatement overload and in both
        // readEntity methods.
        String is_today = entity.getIs_today();
        if (is_today != null) {
            stmt.bindString(40, is_today);
        }
 
        String date_txt = entity.getDate_txt();
        if (date_txt != null) {
            stmt.bindString(41, date_txt);
        }
 
        String match_time = entity.getMatch_time();
        if (match_time != null) {
            stmt.bindString(42, match_time);
        }
 
        String interact_num = entity.getInteract_num();
        if (interact_num != null) {
            stmt.bindString(43, interact_num);
        }
 
        List<String> home_score = entity.getHome_score();
        if (home_score != null) {
            // home_scoreConverter turns the list into one string, which is bound at position 44. A
            // null list leaves HOME_SCORE NULL, and readEntity maps that back to null without
            // calling the converter. What an empty list becomes is decided by StringListConverter.
            stmt.bindString(44, home_scoreConverter.convertToDatabaseValue(home_score));
        }
 
        List<String> guest_score = entity.getGuest_score();
        if (guest_score != null) {
            // Position 45 is one more than the Guest_score ordinal 44 and is the highest index
            // this method binds.
            stmt.bindString(45, guest_scoreConverter.convertToDatabaseValue(guest_score));
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BasketResultBean entity) {
        // Does the same binding as the DatabaseStatement overload above, but written against
        // Android's SQLiteStatement. Both overloads must use identical positions, so any column
        // that is added or moved has to be changed in both.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Binding position 1 only for a non-null id keeps the NULL left by clearBindings,
            // which is what lets SQLite assign a new _id.
            stmt.bindLong(1, id);
        }
 
        String schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindString(2, schedule_id);
        }
 
        String open_time = entity.getOpen_time();
        if (open_time != null) {
            stmt.bindString(3, open_time);
        }
 
        String home_team = entity.getHome_team();
        if (home_team != null) {
            stmt.bindString(4, home_team);
        }
 
        String guest_team = entity.getGuest_team();
        if (guest_team != null) {
            stmt.bindString(5, guest_team);
        }
 
        String match_state = entity.getMatch_state();
        if (match_state != null) {
            stmt.bindString(6, match_state);
        }
 
        String home_total = entity.getHome_total();
        if (home_total != null) {
            stmt.bindString(7, home_total);
        }
 
        String guest_total = entity.getGuest_total();
        if (guest_total != null) {
            stmt.bindString(8, guest_total);
        }
 
        String home_half_total = entity.getHome_half_total();
        if (home_half_total != null) {
            stmt.bindString(9, home_half_total);
        }
 
        String guest_half_total = entity.getGuest_half_total();
        if (guest_half_total != null) {
            stmt.bindString(10, guest_half_total);
        }
 
        String home_img = entity.getHome_img();
        if (home_img != null) {
            stmt.bindString(11, home_img);
        }
 
        String guest_img = entity.getGuest_img();
        if (guest_img != null) {
            stmt.bindString(12, guest_img);
        }
 
        String cartoon_url = entity.getCartoon_url();
        if (cartoon_url != null) {
            stmt.bindString(13, cartoon_url);
        }
 
        String is_cartoon = entity.getIs_cartoon();
        if (is_cartoon != null) {
            stmt.bindString(14, is_cartoon);
        }
 
        String is_concern_match = entity.getIs_concern_match();
        if (is_concern_match != null) {
            stmt.bindString(15, is_concern_match);
        }
 
        String sclass_id = entity.getSclass_id();
        if (sclass_id != null) {
            stmt.bindString(16, sclass_id);
        }
 
        String sclass_name = entity.getSclass_name();
        if (sclass_name != null) {
            stmt.bindString(17, sclass_name);
        }
 
        String initial = entity.getInitial();
        if (initial != null) {
            stmt.bindString(18, initial);
        }
 
        String sclass_color = entity.getSclass_color();
        if (sclass_color != null) {
            stmt.bindString(19, sclass_color);
        }
 
        String serial_num = entity.getSerial_num();
        if (serial_num != null) {
            stmt.bindString(20, serial_num);
        }
 
        String is_intelligence = entity.getIs_intelligence();
        if (is_intelligence != null) {
            stmt.bindString(21, is_intelligence);
        }
 
        String is_close = entity.getIs_close();
        if (is_close != null) {
            stmt.bindString(22, is_close);
        }
 
        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(23, point);
        }
 
        String section_num = entity.getSection_num();
        if (section_num != null) {
            stmt.bindString(24, section_num);
        }
 
        String is_hot_sclass = entity.getIs_hot_sclass();
        if (is_hot_sclass != null) {
            stmt.bindString(25, is_hot_sclass);
        }
 
        String is_NBA = entity.getIs_NBA();
        if (is_NBA != null) {
            stmt.bindString(26, is_NBA);
        }
 
        String guest_score1 = entity.getGuest_score1();
        if (guest_score1 != null) {
            stmt.bindString(27, guest_score1);
        }
 
        String guest_score2 = entity.getGuest_score2();
        if (guest_score2 != null) {
            stmt.bindString(28, guest_score2);
        }
 
        String guest_score3 = entity.getGuest_score3();
        if (guest_score3 != null) {
            stmt.bindString(29, guest_score3);
        }
 
        String guest_score4 = entity.getGuest_score4();
        if (guest_score4 != null) {
            stmt.bindString(30, guest_score4);
        }
 
        String guest_score5 = entity.getGuest_score5();
        if (guest_score5 != null) {
            stmt.bindString(31, guest_score5);
        }
 
        String home_score1 = entity.getHome_score1();
        if (home_score1 != null) {
            stmt.bindString(32, home_score1);
        }
 
        String home_score2 = entity.getHome_score2();
        if (home_score2 != null) {
            stmt.bindString(33, home_score2);
        }
 
        String home_score3 = entity.getHome_score3();
        if (home_score3 != null) {
            stmt.bindString(34, home_score3);
        }
 
        String home_score4 = entity.getHome_score4();
        if (home_score4 != null) {
            stmt.bindString(35, home_score4);
        }
 
        String home_score5 = entity.getHome_score5();
        if (home_score5 != null) {
            stmt.bindString(36, home_score5);
        }
 
        String serial_num_second = entity.getSerial_num_second();
        if (serial_num_second != null) {
            stmt.bindString(37, serial_num_second);
        }
 
        String filtrate_match_state = entity.getFiltrate_match_state();
        if (filtrate_match_state != null) {
            stmt.bindString(38, filtrate_match_state);
        }
        // No null check here, unlike the fields around it: getHot_sort returns a primitive int,
        // which is widened to long for bindLong, so a hot_sort of 3 is bound as 3L.
        stmt.bindLong(39, entity.getHot_sort());
 
        String is_today = entity.getIs_today();
        if (is_today != null) {
            stmt.bindString(40, is_today);
        }
 
        String date_txt = entity.getDate_txt();
        if (date_txt != null) {
            stmt.bindString(41, date_txt);
        }
 
        String match_time = entity.getMatch_time();
        if (match_time != null) {
            stmt.bindString(42, match_time);
        }
 
        String interact_num = entity.getInteract_num();
        if (interact_num != null) {
            // interact_num at position 43 is the last plain String field; the two list fields
            // follow it.
            stmt.bindString(43, interact_num);
        }
 
        List<String> home_score = entity.getHome_score();
        if (home_score != null) {
            // home_score and guest_score are the only fields that need a converter, and their text
            // form is what ends up in positions 44 and 45.
            stmt.bindString(44, home_scoreConverter.convertToDatabaseValue(home_score));
        }
 
        List<String> guest_score = entity.getGuest_score();
        if (guest_score != null) {
            stmt.bindString(45, guest_scoreConverter.convertToDatabaseValue(guest_score));
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(BasketResultBean entity) {
        // Accepts a null entity and returns null for it. Otherwise it returns the id, which stays
        // null until an id is set or updateKeyAfterInsert writes one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BasketResultBean entity) {
        // Unlike getKey, this calls entity.getId() directly, so callers must pass a non-null bean.
        // A bean counts as keyed as soon as its id is non-null, whether or not a row with that id
        // exists.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Answers true for every entity of this type, because the answer comes from this DAO class
        // rather than from the bean.
        return true;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset + 0. A NULL _id yields null
        // instead of being passed through getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override    
    public BasketResultBean readEntity(Cursor cursor, int offset) {
        // Arguments go positionally to the BasketResultBean constructor, so their order must match
        // both its parameters and the column indices offset + 0 to offset + 44. Every column
        // except hot_sort is null-checked first; hot_sort is read directly with getInt. offset
        // allows the entity's columns to start later in a wider row: with offset 5, id is read
        // from column 5 and guest_score from column 49.
        BasketResultBean entity = new BasketResultBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // schedule_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // open_time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // home_team
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // guest_team
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // match_state
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // home_total
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // guest_total
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // home_half_total
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // guest_half_total
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // home_img
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // guest_img
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cartoon_url
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // is_cartoon
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // is_concern_match
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sclass_id
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sclass_name
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // initial
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sclass_color
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // serial_num
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // is_intelligence
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // is_close
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // point
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // section_num
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // is_hot_sclass
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // is_NBA
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // guest_score1
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // guest_score2
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // guest_score3
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // guest_score4
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // guest_score5
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // home_score1
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // home_score2
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // home_score3
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // home_score4
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // home_score5
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // serial_num_second
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // filtrate_match_state
            cursor.getInt(offset + 38), // hot_sort
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // is_today
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // date_txt
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // match_time
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // interact_num
            cursor.isNull(offset + 43) ? null : home_scoreConverter.convertToEntityProperty(cursor.getString(offset + 43)), // home_score
            cursor.isNull(offset + 44) ? null : guest_scoreConverter.convertToEntityProperty(cursor.getString(offset + 44)) // guest_score
        );
        // A new bean is built on every call, so two reads of the same row return two separate
        // objects from this method.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BasketResultBean entity, int offset) {
        // Overwrites every field of an existing bean in place, using the same column positions as
        // the constructor-based readEntity. NULL columns set the field to null rather than keeping
        // its old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSchedule_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOpen_time(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHome_team(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGuest_team(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMatch_state(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHome_total(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGuest_total(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHome_half_total(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGuest_half_total(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHome_img(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGuest_img(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCartoon_url(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIs_cartoon(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIs_concern_match(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSclass_id(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSclass_name(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInitial(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSclass_color(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSerial_num(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIs_intelligence(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIs_close(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPoint(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setSection_num(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIs_hot_sclass(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // setIs_NBA reads offset + 25, the IS__NBA column.
        entity.setIs_NBA(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setGuest_score1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setGuest_score2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setGuest_score3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setGuest_score4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setGuest_score5(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setHome_score1(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setHome_score2(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setHome_score3(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setHome_score4(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setHome_score5(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setSerial_num_second(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setFiltrate_match_state(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        // hot_sort again goes through getInt without a null check, relying on HOT_SORT being NOT
        // NULL.
        entity.setHot_sort(cursor.getInt(offset + 38));
        entity.setIs_today(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDate_txt(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setMatch_time(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setInteract_num(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // The converter runs only on non-NULL text, so a NULL HOME_SCORE column gives a null list.
        entity.setHome_score(cursor.isNull(offset + 43) ? null : home_scoreConverter.convertToEntityProperty(cursor.getString(offset + 43)));
        // GUEST_SCORE at offset + 44 is handled the same way with its own converter; it is the
        // last column this method reads.
        entity.setGuest_score(cursor.isNull(offset + 44) ? null : guest_scoreConverter.convertToEntityProperty(cursor.getString(offset + 44)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(BasketResultBean entity, long rowId) {
        // rowId is the value SQLite assigned to the inserted row, and because _id is INTEGER
        // PRIMARY KEY it is also that row's _id. For example, an insert with a null id into a
        // table whose highest _id so far was 41 gets rowId 42. The bean's id then becomes 42, so a
        // later update or delete by key finds that row.
        entity.setId(rowId);
        // Returning the same value as a Long gives the base class the key of the newly inserted
        // entity.
        return rowId;
    }
    
}
