/*
 * Maps HomeBasketGoBean objects to rows of one SQLite table through greenDAO's AbstractDao, keyed
 * by a nullable Long id stored in the _id column. greenDAO calls bindValues to copy an entity's 48
 * values into an insert or update statement, readKey and readEntity to rebuild keys and entities
 * from cursor rows, and updateKeyAfterInsert to copy the new row id back onto the entity after an
 * insert. Every column except _id is TEXT, and the two List<String> fields pass through a
 * StringListConverter in both directions. Property ordinals, the column order in createTable, the
 * cursor positions in readEntity and the statement indexes in bindValues (ordinal plus one) must
 * all stay aligned, so adding, removing or moving a column means editing each of them in step.
 */
package com.obsarix.butterfly.dao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import com.obsarix.butterfly.db.converter.StringListConverter;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HomeBasketGoBeanDao extends AbstractDao<HomeBasketGoBean, Long> {
    /**
     * The same table name is also written out literally inside the SQL in createTable and
     * dropTable, so a rename has to change all three places.
     */
    public static final String TABLENAME = "HOME_BASKET_GO_BEAN";
    /**
     * Turns the entity's home_score list into the text stored in the HOME_SCORE column and back
     * again. It is used in both bindValues overloads and both readEntity methods, and only for
     * non-null values.
     */
    private final StringListConverter home_scoreConverter = new StringListConverter();
    /**
     * Does the same work as home_scoreConverter, but for guest_score and the GUEST_SCORE column.
     * Each list column has its own converter instance.
     */
    private final StringListConverter guest_scoreConverter = new StringListConverter();

    /**
     * Each Property records its ordinal, Java type, entity field name, primary-key flag and column
     * name. The ordinal is also the column's position relative to the cursor offset in readEntity,
     * so these ordinals define the layout that every other method in the class follows.
     */
    public static class Properties {
        /**
         * This is the only Property flagged as the primary key. It is stored in the "_id" column,
         * which createTable declares as INTEGER PRIMARY KEY AUTOINCREMENT.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property TimeTag = new Property(1, String.class, "timeTag", false, "TIME_TAG");
        public static final Property Time = new Property(2, String.class, "time", false, "TIME");
        public static final Property TimeLast = new Property(3, String.class, "timeLast", false, "TIME_LAST");
        public static final Property Schedule_id = new Property(4, String.class, "schedule_id", false, "SCHEDULE_ID");
        public static final Property Open_time = new Property(5, String.class, "open_time", false, "OPEN_TIME");
        public static final Property Home_team = new Property(6, String.class, "home_team", false, "HOME_TEAM");
        public static final Property Guest_team = new Property(7, String.class, "guest_team", false, "GUEST_TEAM");
        public static final Property Match_state = new Property(8, String.class, "match_state", false, "MATCH_STATE");
        public static final Property Home_total = new Property(9, String.class, "home_total", false, "HOME_TOTAL");
        public static final Property Guest_total = new Property(10, String.class, "guest_total", false, "GUEST_TOTAL");
        public static final Property Home_half_total = new Property(11, String.class, "home_half_total", false, "HOME_HALF_TOTAL");
        public static final Property Guest_half_total = new Property(12, String.class, "guest_half_total", false, "GUEST_HALF_TOTAL");
        public static final Property Home_img = new Property(13, String.class, "home_img", false, "HOME_IMG");
        public static final Property Guest_img = new Property(14, String.class, "guest_img", false, "GUEST_IMG");
        public static final Property Cartoon_url = new Property(15, String.class, "cartoon_url", false, "CARTOON_URL");
        public static final Property Is_cartoon = new Property(16, String.class, "is_cartoon", false, "IS_CARTOON");
        public static final Property Is_concern_match = new Property(17, String.class, "is_concern_match", false, "IS_CONCERN_MATCH");
        public static final Property Sclass_id = new Property(18, String.class, "sclass_id", false, "SCLASS_ID");
        public static final Property Sclass_name = new Property(19, String.class, "sclass_name", false, "SCLASS_NAME");
        public static final Property Initial = new Property(20, String.class, "initial", false, "INITIAL");
        public static final Property Sclass_color = new Property(21, String.class, "sclass_color", false, "SCLASS_COLOR");
        public static final Property Serial_num = new Property(22, String.class, "serial_num", false, "SERIAL_NUM");
        public static final Property Is_intelligence = new Property(23, String.class, "is_intelligence", false, "IS_INTELLIGENCE");
        public static final Property Is_close = new Property(24, String.class, "is_close", false, "IS_CLOSE");
        public static final Property Point = new Property(25, String.class, "point", false, "POINT");
        public static final Property Section_num = new Property(26, String.class, "section_num", false, "SECTION_NUM");
        public static final Property Is_hot_sclass = new Property(27, String.class, "is_hot_sclass", false, "IS_HOT_SCLASS");
        /**
         * The column name here has a double underscore, and createTable uses the same spelling.
         * Any raw SQL that refers to this column must use IS__NBA exactly as written.
         */
        public static final Property Is_NBA = new Property(28, String.class, "is_NBA", false, "IS__NBA");
        /**
         * The guest score columns take ordinals 29 to 33 and come before the home score columns at
         * 34 to 38. bindValues and readEntity follow this same order.
         */
        public static final Property Guest_score1 = new Property(29, String.class, "guest_score1", false, "GUEST_SCORE1");
        public static final Property Guest_score2 = new Property(30, String.class, "guest_score2", false, "GUEST_SCORE2");
        public static final Property Guest_score3 = new Property(31, String.class, "guest_score3", false, "GUEST_SCORE3");
        public static final Property Guest_score4 = new Property(32, String.class, "guest_score4", false, "GUEST_SCORE4");
        public static final Property Guest_score5 = new Property(33, String.class, "guest_score5", false, "GUEST_SCORE5");
        public static final Property Home_score1 = new Property(34, String.class, "home_score1", false, "HOME_SCORE1");
        public static final Property Home_score2 = new Property(35, String.class, "home_score2", false, "HOME_SCORE2");
        public static final Property Home_score3 = new Property(36, String.class, "home_score3", false, "HOME_SCORE3");
        public static final Property Home_score4 = new Property(37, String.class, "home_score4", false, "HOME_SCORE4");
        public static final Property Home_score5 = new Property(38, String.class, "home_score5", false, "HOME_SCORE5");
        public static final Property Serial_num_second = new Property(39, String.class, "serial_num_second", false, "SERIAL_NUM_SECOND");
        public static final Property Filtrate_match_state = new Property(40, String.class, "filtrate_match_state", false, "FILTRATE_MATCH_STATE");
        public static final Property Hot_sort = new Property(41, String.class, "hot_sort", false, "HOT_SORT");
        public static final Property Is_today = new Property(42, String.class, "is_today", false, "IS_TODAY");
        public static final Property Date_txt = new Property(43, String.class, "date_txt", false, "DATE_TXT");
        public static final Property Match_time = new Property(44, String.class, "match_time", false, "MATCH_TIME");
        public static final Property Interact_num = new Property(45, String.class, "interact_num", false, "INTERACT_NUM");
        /**
         * This Property is typed as String because the column holds the converter's text form, not
         * the List the entity holds. A query condition on it is compared against that stored text.
         */
        public static final Property Home_score = new Property(46, String.class, "home_score", false, "HOME_SCORE");
        public static final Property Guest_score = new Property(47, String.class, "guest_score", false, "GUEST_SCORE");
    }

    /**
     * Returns true, which tells greenDAO that entities of this type can be changed in place. The
     * three-argument readEntity does exactly that, overwriting every field through its setter.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The session-less constructor. It passes only the table configuration to AbstractDao.
     */
    public HomeBasketGoBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also gives AbstractDao the DaoSession that owns this DAO, together with the configuration.
     */
    public HomeBasketGoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Builds the CREATE TABLE statement from fixed text and runs it at once. When ifNotExists is
     * true, the IF NOT EXISTS clause makes the call a no-op on an existing table. When it is
     * false, the SQL is CREATE TABLE "HOME_BASKET_GO_BEAN" (...) and execution fails if the table
     * is already there. No column has a NOT NULL or default constraint, so every TEXT column
     * accepts NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        Database database = db;
        String sb = "CREATE TABLE " +
                (ifNotExists ? "IF NOT EXISTS " : "") +
                "\"HOME_BASKET_GO_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"TIME_TAG\" TEXT," +
                "\"TIME\" TEXT," +
                "\"TIME_LAST\" TEXT," +
                "\"SCHEDULE_ID\" TEXT," +
                "\"OPEN_TIME\" TEXT," +
                "\"HOME_TEAM\" TEXT," +
                "\"GUEST_TEAM\" TEXT," +
                "\"MATCH_STATE\" TEXT," +
                "\"HOME_TOTAL\" TEXT," +
                "\"GUEST_TOTAL\" TEXT," +
                "\"HOME_HALF_TOTAL\" TEXT," +
                "\"GUEST_HALF_TOTAL\" TEXT," +
                "\"HOME_IMG\" TEXT," +
                "\"GUEST_IMG\" TEXT," +
                "\"CARTOON_URL\" TEXT," +
                "\"IS_CARTOON\" TEXT," +
                "\"IS_CONCERN_MATCH\" TEXT," +
                "\"SCLASS_ID\" TEXT," +
                "\"SCLASS_NAME\" TEXT," +
                "\"INITIAL\" TEXT," +
                "\"SCLASS_COLOR\" TEXT," +
                "\"SERIAL_NUM\" TEXT," +
                "\"IS_INTELLIGENCE\" TEXT," +
                "\"IS_CLOSE\" TEXT," +
                "\"POINT\" TEXT," +
                "\"SECTION_NUM\" TEXT," +
                "\"IS_HOT_SCLASS\" TEXT," +
                "\"IS__NBA\" TEXT," +
                "\"GUEST_SCORE1\" TEXT," +
                "\"GUEST_SCORE2\" TEXT," +
                "\"GUEST_SCORE3\" TEXT," +
                "\"GUEST_SCORE4\" TEXT," +
                "\"GUEST_SCORE5\" TEXT," +
                "\"HOME_SCORE1\" TEXT," +
                "\"HOME_SCORE2\" TEXT," +
                "\"HOME_SCORE3\" TEXT," +
                "\"HOME_SCORE4\" TEXT," +
                "\"HOME_SCORE5\" TEXT," +
                "\"SERIAL_NUM_SECOND\" TEXT," +
                "\"FILTRATE_MATCH_STATE\" TEXT," +
                "\"HOT_SORT\" TEXT," +
                "\"IS_TODAY\" TEXT," +
                "\"DATE_TXT\" TEXT," +
                "\"MATCH_TIME\" TEXT," +
                "\"INTERACT_NUM\" TEXT," +
                "\"HOME_SCORE\" TEXT," + // 46: home_score
                "\"GUEST_SCORE\" TEXT);"; // 47: guest_score
        // Any SQL error raised by the database surfaces from this call, and the table is left as
        // it was.
        database.execSQL(sb);
    }

    /**
     * Removes the whole table and every row in it. With ifExists true, dropping a table that does
     * not exist is a no-op. With ifExists false, the same call fails.
     */
    public static void dropTable(Database db, boolean ifExists) {

        // The parentheses only group the prefix. The statement is either DROP TABLE
        // "HOME_BASKET_GO_BEAN" or DROP TABLE IF EXISTS "HOME_BASKET_GO_BEAN".
        db.execSQL(("DROP TABLE " + (ifExists ? "IF EXISTS " : "")) + "\"HOME_BASKET_GO_BEAN\"");
    }

    /**
     * Fills a greenDAO DatabaseStatement from one entity. Each value goes to index ordinal plus
     * one, because statement parameters are numbered from 1 while Property ordinals start at 0.
     * For example, timeTag has ordinal 1 and is bound at 2, and guest_score has ordinal 47 and is
     * bound at 48. The SQLiteStatement overload below does the same binding and must be kept
     * identical to this one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeBasketGoBean entity) {
        HomeBasketGoBean homeBasketGoBean = entity;
        // The statement may be reused from an earlier entity. Clearing it first makes every
        // parameter that the null checks below skip default to NULL, instead of keeping the
        // previous row's value.
        stmt.clearBindings();
        // A null id leaves parameter 1 unbound, so it stays NULL. For an AUTOINCREMENT integer
        // primary key, SQLite then chooses the row id itself.
        Long id = homeBasketGoBean.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        // Every String field follows this same pattern. A non-null value is bound as text, and
        // null is skipped so the column is written as NULL.
        String timeTag = homeBasketGoBean.getTimeTag();
        if (timeTag != null) {
            stmt.bindString(2, timeTag);
        }
        String time = homeBasketGoBean.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        String timeLast = homeBasketGoBean.getTimeLast();
        if (timeLast != null) {
            stmt.bindString(4, timeLast);
        }
        String schedule_id = homeBasketGoBean.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindString(5, schedule_id);
        }
        String open_time = homeBasketGoBean.getOpen_time();
        if (open_time != null) {
            stmt.bindString(6, open_time);
        }
        String home_team = homeBasketGoBean.getHome_team();
        if (home_team != null) {
            stmt.bindString(7, home_team);
        }
        String guest_team = homeBasketGoBean.getGuest_team();
        if (guest_team != null) {
            stmt.bindString(8, guest_team);
        }
        String match_state = homeBasketGoBean.getMatch_state();
        if (match_state != null) {
            stmt.bindString(9, match_state);
        }
        String home_total = homeBasketGoBean.getHome_total();
        if (home_total != null) {
            stmt.bindString(10, home_total);
        }
        String guest_total = homeBasketGoBean.getGuest_total();
        if (guest_total != null) {
            stmt.bindString(11, guest_total);
        }
        String home_half_total = homeBasketGoBean.getHome_half_total();
        if (home_half_total != null) {
            stmt.bindString(12, home_half_total);
        }
        String guest_half_total = homeBasketGoBean.getGuest_half_total();
        if (guest_half_total != null) {
            stmt.bindString(13, guest_half_total);
        }
        String home_img = homeBasketGoBean.getHome_img();
        if (home_img != null) {
            stmt.bindString(14, home_img);
        }
        String guest_img = homeBasketGoBean.getGuest_img();
        if (guest_img != null) {
            stmt.bindString(15, guest_img);
        }
        String cartoon_url = homeBasketGoBean.getCartoon_url();
        if (cartoon_url != null) {
            stmt.bindString(16, cartoon_url);
        }
        String is_cartoon = homeBasketGoBean.getIs_cartoon();
        if (is_cartoon != null) {
            stmt.bindString(17, is_cartoon);
        }
        String is_concern_match = homeBasketGoBean.getIs_concern_match();
        if (is_concern_match != null) {
            stmt.bindString(18, is_concern_match);
        }
        String sclass_id = homeBasketGoBean.getSclass_id();
        if (sclass_id != null) {
            stmt.bindString(19, sclass_id);
        }
        String sclass_name = homeBasketGoBean.getSclass_name();
        if (sclass_name != null) {
            stmt.bindString(20, sclass_name);
        }
        String initial = homeBasketGoBean.getInitial();
        if (initial != null) {
            stmt.bindString(21, initial);
        }
        String sclass_color = homeBasketGoBean.getSclass_color();
        if (sclass_color != null) {
            stmt.bindString(22, sclass_color);
        }
        String serial_num = homeBasketGoBean.getSerial_num();
        if (serial_num != null) {
            stmt.bindString(23, serial_num);
        }
        String is_intelligence = homeBasketGoBean.getIs_intelligence();
        if (is_intelligence != null) {
            stmt.bindString(24, is_intelligence);
        }
        String is_close = homeBasketGoBean.getIs_close();
        if (is_close != null) {
            stmt.bindString(25, is_close);
        }
        String point = homeBasketGoBean.getPoint();
        if (point != null) {
            stmt.bindString(26, point);
        }
        String section_num = homeBasketGoBean.getSection_num();
        if (section_num != null) {
            stmt.bindString(27, section_num);
        }
        String is_hot_sclass = homeBasketGoBean.getIs_hot_sclass();
        if (is_hot_sclass != null) {
            stmt.bindString(28, is_hot_sclass);
        }
        // This value lands in the IS__NBA column; its ordinal is 28, so it is bound at 29.
        String is_NBA = homeBasketGoBean.getIs_NBA();
        if (is_NBA != null) {
            stmt.bindString(29, is_NBA);
        }
        String guest_score1 = homeBasketGoBean.getGuest_score1();
        if (guest_score1 != null) {
            stmt.bindString(30, guest_score1);
        }
        String guest_score2 = homeBasketGoBean.getGuest_score2();
        if (guest_score2 != null) {
            stmt.bindString(31, guest_score2);
        }
        String guest_score3 = homeBasketGoBean.getGuest_score3();
        if (guest_score3 != null) {
            stmt.bindString(32, guest_score3);
        }
        String guest_score4 = homeBasketGoBean.getGuest_score4();
        if (guest_score4 != null) {
            stmt.bindString(33, guest_score4);
        }
        String guest_score5 = homeBasketGoBean.getGuest_score5();
        if (guest_score5 != null) {
            stmt.bindString(34, guest_score5);
        }
        String home_score1 = homeBasketGoBean.getHome_score1();
        if (home_score1 != null) {
            stmt.bindString(35, home_score1);
        }
        String home_score2 = homeBasketGoBean.getHome_score2();
        if (home_score2 != null) {
            stmt.bindString(36, home_score2);
        }
        String home_score3 = homeBasketGoBean.getHome_score3();
        if (home_score3 != null) {
            stmt.bindString(37, home_score3);
        }
        String home_score4 = homeBasketGoBean.getHome_score4();
        if (home_score4 != null) {
            stmt.bindString(38, home_score4);
        }
        String home_score5 = homeBasketGoBean.getHome_score5();
        if (home_score5 != null) {
            stmt.bindString(39, home_score5);
        }
        String serial_num_second = homeBasketGoBean.getSerial_num_second();
        if (serial_num_second != null) {
            stmt.bindString(40, serial_num_second);
        }
        String filtrate_match_state = homeBasketGoBean.getFiltrate_match_state();
        if (filtrate_match_state != null) {
            stmt.bindString(41, filtrate_match_state);
        }
        String hot_sort = homeBasketGoBean.getHot_sort();
        if (hot_sort != null) {
            stmt.bindString(42, hot_sort);
        }
        String is_today = homeBasketGoBean.getIs_today();
        if (is_today != null) {
            stmt.bindString(43, is_today);
        }
        String date_txt = homeBasketGoBean.getDate_txt();
        if (date_txt != null) {
            stmt.bindString(44, date_txt);
        }
        String match_time = homeBasketGoBean.getMatch_time();
        if (match_time != null) {
            stmt.bindString(45, match_time);
        }
        String interact_num = homeBasketGoBean.getInteract_num();
        if (interact_num != null) {
            stmt.bindString(46, interact_num);
        }
        // The list is bound as the single string the converter produces, not as its separate
        // elements. A null list stays unbound, so the column is NULL.
        List<String> home_score = homeBasketGoBean.getHome_score();
        if (home_score != null) {
            stmt.bindString(47, this.home_scoreConverter.convertToDatabaseValue(home_score));
        }
        // This is the last parameter, 48, matching the 48 columns declared in createTable.
        List<String> guest_score = homeBasketGoBean.getGuest_score();
        if (guest_score != null) {
            stmt.bindString(48, this.guest_scoreConverter.convertToDatabaseValue(guest_score));
        }
    }

    /**
     * The same binding as the DatabaseStatement overload, but written against Android's
     * SQLiteStatement directly. Both overloads use identical indexes and null handling, so a
     * change to one must be copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeBasketGoBean entity) {
        // As in the other overload, clearing first turns every value skipped below into NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id.longValue());
        }
        String timeTag = entity.getTimeTag();
        if (timeTag != null) {
            stmt.bindString(2, timeTag);
        }
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(3, time);
        }
        String timeLast = entity.getTimeLast();
        if (timeLast != null) {
            stmt.bindString(4, timeLast);
        }
        String schedule_id = entity.getSchedule_id();
        if (schedule_id != null) {
            stmt.bindString(5, schedule_id);
        }
        String open_time = entity.getOpen_time();
        if (open_time != null) {
            stmt.bindString(6, open_time);
        }
        String home_team = entity.getHome_team();
        if (home_team != null) {
            stmt.bindString(7, home_team);
        }
        String guest_team = entity.getGuest_team();
        if (guest_team != null) {
            stmt.bindString(8, guest_team);
        }
        String match_state = entity.getMatch_state();
        if (match_state != null) {
            stmt.bindString(9, match_state);
        }
        String home_total = entity.getHome_total();
        if (home_total != null) {
            stmt.bindString(10, home_total);
        }
        String guest_total = entity.getGuest_total();
        if (guest_total != null) {
            stmt.bindString(11, guest_total);
        }
        String home_half_total = entity.getHome_half_total();
        if (home_half_total != null) {
            stmt.bindString(12, home_half_total);
        }
        String guest_half_total = entity.getGuest_half_total();
        if (guest_half_total != null) {
            stmt.bindString(13, guest_half_total);
        }
        String home_img = entity.getHome_img();
        if (home_img != null) {
            stmt.bindString(14, home_img);
        }
        String guest_img = entity.getGuest_img();
        if (guest_img != null) {
            stmt.bindString(15, guest_img);
        }
        String cartoon_url = entity.getCartoon_url();
        if (cartoon_url != null) {
            stmt.bindString(16, cartoon_url);
        }
        String is_cartoon = entity.getIs_cartoon();
        if (is_cartoon != null) {
            stmt.bindString(17, is_cartoon);
        }
        String is_concern_match = entity.getIs_concern_match();
        if (is_concern_match != null) {
            stmt.bindString(18, is_concern_match);
        }
        String sclass_id = entity.getSclass_id();
        if (sclass_id != null) {
            stmt.bindString(19, sclass_id);
        }
        String sclass_name = entity.getSclass_name();
        if (sclass_name != null) {
            stmt.bindString(20, sclass_name);
        }
        String initial = entity.getInitial();
        if (initial != null) {
            stmt.bindString(21, initial);
        }
        String sclass_color = entity.getSclass_color();
        if (sclass_color != null) {
            stmt.bindString(22, sclass_color);
        }
        String serial_num = entity.getSerial_num();
        if (serial_num != null) {
            stmt.bindString(23, serial_num);
        }
        String is_intelligence = entity.getIs_intelligence();
        if (is_intelligence != null) {
            stmt.bindString(24, is_intelligence);
        }
        String is_close = entity.getIs_close();
        if (is_close != null) {
            stmt.bindString(25, is_close);
        }
        String point = entity.getPoint();
        if (point != null) {
            stmt.bindString(26, point);
        }
        String section_num = entity.getSection_num();
        if (section_num != null) {
            stmt.bindString(27, section_num);
        }
        String is_hot_sclass = entity.getIs_hot_sclass();
        if (is_hot_sclass != null) {
            stmt.bindString(28, is_hot_sclass);
        }
        String is_NBA = entity.getIs_NBA();
        if (is_NBA != null) {
            stmt.bindString(29, is_NBA);
        }
        String guest_score1 = entity.getGuest_score1();
        if (guest_score1 != null) {
            stmt.bindString(30, guest_score1);
        }
        String guest_score2 = entity.getGuest_score2();
        if (guest_score2 != null) {
            stmt.bindString(31, guest_score2);
        }
        String guest_score3 = entity.getGuest_score3();
        if (guest_score3 != null) {
            stmt.bindString(32, guest_score3);
        }
        String guest_score4 = entity.getGuest_score4();
        if (guest_score4 != null) {
            stmt.bindString(33, guest_score4);
        }
        String guest_score5 = entity.getGuest_score5();
        if (guest_score5 != null) {
            stmt.bindString(34, guest_score5);
        }
        String home_score1 = entity.getHome_score1();
        if (home_score1 != null) {
            stmt.bindString(35, home_score1);
        }
        String home_score2 = entity.getHome_score2();
        if (home_score2 != null) {
            stmt.bindString(36, home_score2);
        }
        String home_score3 = entity.getHome_score3();
        if (home_score3 != null) {
            stmt.bindString(37, home_score3);
        }
        String home_score4 = entity.getHome_score4();
        if (home_score4 != null) {
            stmt.bindString(38, home_score4);
        }
        String home_score5 = entity.getHome_score5();
        if (home_score5 != null) {
            stmt.bindString(39, home_score5);
        }
        String serial_num_second = entity.getSerial_num_second();
        if (serial_num_second != null) {
            stmt.bindString(40, serial_num_second);
        }
        String filtrate_match_state = entity.getFiltrate_match_state();
        if (filtrate_match_state != null) {
            stmt.bindString(41, filtrate_match_state);
        }
        String hot_sort = entity.getHot_sort();
        if (hot_sort != null) {
            stmt.bindString(42, hot_sort);
        }
        String is_today = entity.getIs_today();
        if (is_today != null) {
            stmt.bindString(43, is_today);
        }
        String date_txt = entity.getDate_txt();
        if (date_txt != null) {
            stmt.bindString(44, date_txt);
        }
        String match_time = entity.getMatch_time();
        if (match_time != null) {
            stmt.bindString(45, match_time);
        }
        String interact_num = entity.getInteract_num();
        if (interact_num != null) {
            stmt.bindString(46, interact_num);
        }
        // Both list columns pass through their converters here as well; a null list leaves the
        // parameter NULL.
        List<String> home_score = entity.getHome_score();
        if (home_score != null) {
            stmt.bindString(47, this.home_scoreConverter.convertToDatabaseValue(home_score));
        }
        List<String> guest_score = entity.getGuest_score();
        if (guest_score != null) {
            stmt.bindString(48, this.guest_scoreConverter.convertToDatabaseValue(guest_score));
        }
    }

    /**
     * Reads only the key column at the given offset. It returns null when that cell is SQL NULL
     * and otherwise a boxed long, without building an entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * Builds a new entity from one cursor row, passing the 48 values positionally to the
     * constructor, so their order must match its parameter order. Cursor positions are the
     * Property ordinals shifted by offset. With offset 0, _id is read at 0 and GUEST_SCORE at 47.
     * With offset 10, as when this entity's columns follow others in a joined row, _id is read at
     * 10 and GUEST_SCORE at 57.
     */
    @Override
    public HomeBasketGoBean readEntity(Cursor cursor, int offset) {
        int i = offset;
        // A NULL cell becomes a null argument. Only non-null text reaches the converters in the
        // last two arguments.
        HomeBasketGoBean homeBasketGoBean = new HomeBasketGoBean(
                cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)),
                cursor.isNull(i + 1) ? null : cursor.getString(i + 1),
                cursor.isNull(i + 2) ? null : cursor.getString(i + 2),
                cursor.isNull(i + 3) ? null : cursor.getString(i + 3),
                cursor.isNull(i + 4) ? null : cursor.getString(i + 4),
                cursor.isNull(i + 5) ? null : cursor.getString(i + 5),
                cursor.isNull(i + 6) ? null : cursor.getString(i + 6),
                cursor.isNull(i + 7) ? null : cursor.getString(i + 7),
                cursor.isNull(i + 8) ? null : cursor.getString(i + 8),
                cursor.isNull(i + 9) ? null : cursor.getString(i + 9),
                cursor.isNull(i + 10) ? null : cursor.getString(i + 10),
                cursor.isNull(i + 11) ? null : cursor.getString(i + 11),
                cursor.isNull(i + 12) ? null : cursor.getString(i + 12),
                cursor.isNull(i + 13) ? null : cursor.getString(i + 13),
                cursor.isNull(i + 14) ? null : cursor.getString(i + 14),
                cursor.isNull(i + 15) ? null : cursor.getString(i + 15),
                cursor.isNull(i + 16) ? null : cursor.getString(i + 16),
                cursor.isNull(i + 17) ? null : cursor.getString(i + 17),
                cursor.isNull(i + 18) ? null : cursor.getString(i + 18),
                cursor.isNull(i + 19) ? null : cursor.getString(i + 19),
                cursor.isNull(i + 20) ? null : cursor.getString(i + 20),
                cursor.isNull(i + 21) ? null : cursor.getString(i + 21),
                cursor.isNull(i + 22) ? null : cursor.getString(i + 22),
                cursor.isNull(i + 23) ? null : cursor.getString(i + 23),
                cursor.isNull(i + 24) ? null : cursor.getString(i + 24),
                cursor.isNull(i + 25) ? null : cursor.getString(i + 25),
                cursor.isNull(i + 26) ? null : cursor.getString(i + 26),
                cursor.isNull(i + 27) ? null : cursor.getString(i + 27),
                cursor.isNull(i + 28) ? null : cursor.getString(i + 28),
                cursor.isNull(i + 29) ? null : cursor.getString(i + 29),
                cursor.isNull(i + 30) ? null : cursor.getString(i + 30),
                cursor.isNull(i + 31) ? null : cursor.getString(i + 31),
                cursor.isNull(i + 32) ? null : cursor.getString(i + 32),
                cursor.isNull(i + 33) ? null : cursor.getString(i + 33),
                cursor.isNull(i + 34) ? null : cursor.getString(i + 34),
                cursor.isNull(i + 35) ? null : cursor.getString(i + 35),
                cursor.isNull(i + 36) ? null : cursor.getString(i + 36),
                cursor.isNull(i + 37) ? null : cursor.getString(i + 37),
                cursor.isNull(i + 38) ? null : cursor.getString(i + 38),
                cursor.isNull(i + 39) ? null : cursor.getString(i + 39),
                cursor.isNull(i + 40) ? null : cursor.getString(i + 40),
                cursor.isNull(i + 41) ? null : cursor.getString(i + 41),
                cursor.isNull(i + 42) ? null : cursor.getString(i + 42),
                cursor.isNull(i + 43) ? null : cursor.getString(i + 43),
                cursor.isNull(i + 44) ? null : cursor.getString(i + 44),
                cursor.isNull(i + 45) ? null : cursor.getString(i + 45),
                cursor.isNull(i + 46) ? null : this.home_scoreConverter.convertToEntityProperty(cursor.getString(i + 46)),
                cursor.isNull(i + 47) ? null : this.guest_scoreConverter.convertToEntityProperty(cursor.getString(i + 47)));
        // The result is a new object each time; this method does not attach it to any identity
        // scope.
        return homeBasketGoBean;
    }

    /**
     * Refreshes an existing entity in place from one cursor row, using the same offset arithmetic
     * as the other readEntity. Every field is overwritten, including fields with a NULL column,
     * which become null. No old value survives.
     */
    @Override
    public void readEntity(Cursor cursor, HomeBasketGoBean entity, int offset) {
        Cursor cursor2 = cursor;
        HomeBasketGoBean homeBasketGoBean = entity;
        int i = offset;
        // The id is read as a long and boxed. A NULL _id cell sets the id to null rather than 0.
        homeBasketGoBean.setId(cursor2.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)));
        homeBasketGoBean.setTimeTag(cursor2.isNull(i + 1) ? null : cursor2.getString(i + 1));
        homeBasketGoBean.setTime(cursor2.isNull(i + 2) ? null : cursor2.getString(i + 2));
        homeBasketGoBean.setTimeLast(cursor2.isNull(i + 3) ? null : cursor2.getString(i + 3));
        homeBasketGoBean.setSchedule_id(cursor2.isNull(i + 4) ? null : cursor2.getString(i + 4));
        homeBasketGoBean.setOpen_time(cursor2.isNull(i + 5) ? null : cursor2.getString(i + 5));
        homeBasketGoBean.setHome_team(cursor2.isNull(i + 6) ? null : cursor2.getString(i + 6));
        homeBasketGoBean.setGuest_team(cursor2.isNull(i + 7) ? null : cursor2.getString(i + 7));
        homeBasketGoBean.setMatch_state(cursor2.isNull(i + 8) ? null : cursor2.getString(i + 8));
        homeBasketGoBean.setHome_total(cursor2.isNull(i + 9) ? null : cursor2.getString(i + 9));
        homeBasketGoBean.setGuest_total(cursor2.isNull(i + 10) ? null : cursor2.getString(i + 10));
        homeBasketGoBean.setHome_half_total(cursor2.isNull(i + 11) ? null : cursor2.getString(i + 11));
        homeBasketGoBean.setGuest_half_total(cursor2.isNull(i + 12) ? null : cursor2.getString(i + 12));
        homeBasketGoBean.setHome_img(cursor2.isNull(i + 13) ? null : cursor2.getString(i + 13));
        homeBasketGoBean.setGuest_img(cursor2.isNull(i + 14) ? null : cursor2.getString(i + 14));
        homeBasketGoBean.setCartoon_url(cursor2.isNull(i + 15) ? null : cursor2.getString(i + 15));
        homeBasketGoBean.setIs_cartoon(cursor2.isNull(i + 16) ? null : cursor2.getString(i + 16));
        homeBasketGoBean.setIs_concern_match(cursor2.isNull(i + 17) ? null : cursor2.getString(i + 17));
        homeBasketGoBean.setSclass_id(cursor2.isNull(i + 18) ? null : cursor2.getString(i + 18));
        homeBasketGoBean.setSclass_name(cursor2.isNull(i + 19) ? null : cursor2.getString(i + 19));
        homeBasketGoBean.setInitial(cursor2.isNull(i + 20) ? null : cursor2.getString(i + 20));
        homeBasketGoBean.setSclass_color(cursor2.isNull(i + 21) ? null : cursor2.getString(i + 21));
        homeBasketGoBean.setSerial_num(cursor2.isNull(i + 22) ? null : cursor2.getString(i + 22));
        homeBasketGoBean.setIs_intelligence(cursor2.isNull(i + 23) ? null : cursor2.getString(i + 23));
        homeBasketGoBean.setIs_close(cursor2.isNull(i + 24) ? null : cursor2.getString(i + 24));
        homeBasketGoBean.setPoint(cursor2.isNull(i + 25) ? null : cursor2.getString(i + 25));
        homeBasketGoBean.setSection_num(cursor2.isNull(i + 26) ? null : cursor2.getString(i + 26));
        homeBasketGoBean.setIs_hot_sclass(cursor2.isNull(i + 27) ? null : cursor2.getString(i + 27));
        homeBasketGoBean.setIs_NBA(cursor2.isNull(i + 28) ? null : cursor2.getString(i + 28));
        homeBasketGoBean.setGuest_score1(cursor2.isNull(i + 29) ? null : cursor2.getString(i + 29));
        homeBasketGoBean.setGuest_score2(cursor2.isNull(i + 30) ? null : cursor2.getString(i + 30));
        homeBasketGoBean.setGuest_score3(cursor2.isNull(i + 31) ? null : cursor2.getString(i + 31));
        homeBasketGoBean.setGuest_score4(cursor2.isNull(i + 32) ? null : cursor2.getString(i + 32));
        homeBasketGoBean.setGuest_score5(cursor2.isNull(i + 33) ? null : cursor2.getString(i + 33));
        homeBasketGoBean.setHome_score1(cursor2.isNull(i + 34) ? null : cursor2.getString(i + 34));
        homeBasketGoBean.setHome_score2(cursor2.isNull(i + 35) ? null : cursor2.getString(i + 35));
        homeBasketGoBean.setHome_score3(cursor2.isNull(i + 36) ? null : cursor2.getString(i + 36));
        homeBasketGoBean.setHome_score4(cursor2.isNull(i + 37) ? null : cursor2.getString(i + 37));
        homeBasketGoBean.setHome_score5(cursor2.isNull(i + 38) ? null : cursor2.getString(i + 38));
        homeBasketGoBean.setSerial_num_second(cursor2.isNull(i + 39) ? null : cursor2.getString(i + 39));
        homeBasketGoBean.setFiltrate_match_state(cursor2.isNull(i + 40) ? null : cursor2.getString(i + 40));
        homeBasketGoBean.setHot_sort(cursor2.isNull(i + 41) ? null : cursor2.getString(i + 41));
        homeBasketGoBean.setIs_today(cursor2.isNull(i + 42) ? null : cursor2.getString(i + 42));
        homeBasketGoBean.setDate_txt(cursor2.isNull(i + 43) ? null : cursor2.getString(i + 43));
        homeBasketGoBean.setMatch_time(cursor2.isNull(i + 44) ? null : cursor2.getString(i + 44));
        homeBasketGoBean.setInteract_num(cursor2.isNull(i + 45) ? null : cursor2.getString(i + 45));
        // A NULL column gives a null list. Otherwise the stored text is turned back into a list by
        // the same converter that produced it during binding.
        homeBasketGoBean.setHome_score(cursor2.isNull(i + 46) ? null : this.home_scoreConverter.convertToEntityProperty(cursor2.getString(i + 46)));
        homeBasketGoBean.setGuest_score(cursor2.isNull(i + 47) ? null : this.guest_scoreConverter.convertToEntityProperty(cursor2.getString(i + 47)));
    }

    /**
     * Called after an insert with the row id SQLite assigned. The id is written back onto the
     * entity so that hasKey and getKey see it afterwards, and the same value is returned as the
     * key.
     */
    @Override
    protected final Long updateKeyAfterInsert(HomeBasketGoBean entity, long rowId) {
        // Overwrites any id the entity already had with the id of the row that was actually
        // inserted.
        entity.setId(rowId);
        return Long.valueOf(rowId);
    }

    /**
     * Returns the entity's id, or null when the entity itself is null. Before an auto-assigned
     * insert, the entity has no id yet, so this also returns null.
     */
    @Override
    public Long getKey(HomeBasketGoBean entity) {
        if (entity != null) {
            return entity.getId();
        }
        return null;
    }

    /**
     * Reports whether the entity already carries an id, meaning either it was set by hand or it
     * was copied back by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(HomeBasketGoBean entity) {
        return entity.getId() != null;
    }
}
