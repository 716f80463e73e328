/*
 * Stores HomeBasketBean objects in the SQLite table HOME_BASKET_BEAN through greenDAO's
 * AbstractDao. AbstractDao calls the methods here to create or drop the table, turn cursor rows
 * into beans, and bind bean fields into prepared insert and update statements. All of them share
 * one column order. A property's ordinal in Properties is its column position in createTable and
 * its cursor offset in both readEntity methods, and it is one less than its bind index in both
 * bindValues methods. The two list fields, home_score and guest_score, go through
 * StringListConverter instances held by the DAO on every read and write. The _id key is copied
 * into the bean after insert, so later updates and deletes can find the row.
 */
package com.obsarix.butterfly.dao.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * The entity type is HomeBasketBean and the key type is Long, which matches the nullable _id
 * column. AbstractDao supplies the generic insert, load, query, update and delete logic and calls
 * the overrides below for table-specific row mapping.
 */
public class HomeBasketBeanDao extends AbstractDao<HomeBasketBean, Long> {
    /**
     * This is the table name that queries built on this DAO use. createTable and dropTable spell
     * the same name inline, so a rename must change all three places as well as any existing
     * database.
     */
    public static final String TABLENAME = "HOME_BASKET_BEAN";

    /**
     * 实体字段与数据库列的对应关系。
     */
    public static class Properties {
        /**
         * Id is the only property marked as primary key (fourth argument true), and it maps to
         * column _id, not ID. Its ordinal 0 means it is read from cursor offset + 0 and bound at
         * parameter index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The first argument of each Property is the position shared by the table, the cursor and
         * the bindings. Inserting a property in the middle shifts every later position, so
         * createTable, both readEntity methods and both bindValues methods must all be shifted
         * together.
         */
        public final static Property TimeTag = new Property(1, String.class, "timeTag", false, "TIME_TAG");
        public final static Property Time = new Property(2, String.class, "time", false, "TIME");
        public final static Property TimeLast = new Property(3, String.class, "timeLast", false, "TIME_LAST");
        public final static Property Schedule_id = new Property(4, String.class, "schedule_id", false, "SCHEDULE_ID");
        public final static Property Open_time = new Property(5, String.class, "open_time", false, "OPEN_TIME");
        public final static Property Home_team = new Property(6, String.class, "home_team", false, "HOME_TEAM");
        public final static Property Guest_team = new Property(7, String.class, "guest_team", false, "GUEST_TEAM");
        public final static Property Match_state = new Property(8, String.class, "match_state", false, "MATCH_STATE");
        public final static Property Home_total = new Property(9, String.class, "home_total", false, "HOME_TOTAL");
        public final static Property Guest_total = new Property(10, String.class, "guest_total", false, "GUEST_TOTAL");
        public final static Property Home_half_total = new Property(11, String.class, "home_half_total", false, "HOME_HALF_TOTAL");
        public final static Property Guest_half_total = new Property(12, String.class, "guest_half_total", false, "GUEST_HALF_TOTAL");
        public final static Property Home_img = new Property(13, String.class, "home_img", false, "HOME_IMG");
        public final static Property Guest_img = new Property(14, String.class, "guest_img", false, "GUEST_IMG");
        public final static Property Cartoon_url = new Property(15, String.class, "cartoon_url", false, "CARTOON_URL");
        public final static Property Is_cartoon = new Property(16, String.class, "is_cartoon", false, "IS_CARTOON");
        public final static Property Is_concern_match = new Property(17, String.class, "is_concern_match", false, "IS_CONCERN_MATCH");
        public final static Property Sclass_id = new Property(18, String.class, "sclass_id", false, "SCLASS_ID");
        public final static Property Sclass_name = new Property(19, String.class, "sclass_name", false, "SCLASS_NAME");
        public final static Property Initial = new Property(20, String.class, "initial", false, "INITIAL");
        public final static Property Sclass_color = new Property(21, String.class, "sclass_color", false, "SCLASS_COLOR");
        public final static Property Serial_num = new Property(22, String.class, "serial_num", false, "SERIAL_NUM");
        public final static Property Is_intelligence = new Property(23, String.class, "is_intelligence", false, "IS_INTELLIGENCE");
        public final static Property Is_close = new Property(24, String.class, "is_close", false, "IS_CLOSE");
        public final static Property Point = new Property(25, String.class, "point", false, "POINT");
        public final static Property Section_num = new Property(26, String.class, "section_num", false, "SECTION_NUM");
        public final static Property Guest_score1 = new Property(27, String.class, "guest_score1", false, "GUEST_SCORE1");
        public final static Property Guest_score2 = new Property(28, String.class, "guest_score2", false, "GUEST_SCORE2");
        public final static Property Guest_score3 = new Property(29, String.class, "guest_score3", false, "GUEST_SCORE3");
        public final static Property Guest_score4 = new Property(30, String.class, "guest_score4", false, "GUEST_SCORE4");
        public final static Property Guest_score5 = new Property(31, String.class, "guest_score5", false, "GUEST_SCORE5");
        public final static Property Home_score1 = new Property(32, String.class, "home_score1", false, "HOME_SCORE1");
        public final static Property Home_score2 = new Property(33, String.class, "home_score2", false, "HOME_SCORE2");
        public final static Property Home_score3 = new Property(34, String.class, "home_score3", false, "HOME_SCORE3");
        public final static Property Home_score4 = new Property(35, String.class, "home_score4", false, "HOME_SCORE4");
        public final static Property Home_score5 = new Property(36, String.class, "home_score5", false, "HOME_SCORE5");
        public final static Property Serial_num_second = new Property(37, String.class, "serial_num_second", false, "SERIAL_NUM_SECOND");
        public final static Property Filtrate_match_state = new Property(38, String.class, "filtrate_match_state", false, "FILTRATE_MATCH_STATE");
        /**
         * Hot_sort is the one primitive int property, so it has no null state. Its column is
         * INTEGER NOT NULL, readEntity reads it with getInt without an isNull check, and
         * bindValues binds it on every call at index 40.
         */
        public final static Property Hot_sort = new Property(39, int.class, "hot_sort", false, "HOT_SORT");
        public final static Property Is_today = new Property(40, String.class, "is_today", false, "IS_TODAY");
        public final static Property Date_txt = new Property(41, String.class, "date_txt", false, "DATE_TXT");
        public final static Property Match_time = new Property(42, String.class, "match_time", false, "MATCH_TIME");
        /**
         * Home_score and Guest_score are declared as String.class, the type of the stored column,
         * while the bean holds List<String>. The HOME_SCORE and GUEST_SCORE columns contain
         * whatever text StringListConverter.convertToDatabaseValue produced for the list.
         */
        public final static Property Home_score = new Property(43, String.class, "home_score", false, "HOME_SCORE");
        public final static Property Guest_score = new Property(44, String.class, "guest_score", false, "GUEST_SCORE");
        public final static Property Is_hot_sclass = new Property(45, String.class, "is_hot_sclass", false, "IS_HOT_SCLASS");
        /**
         * The column name is IS__NBA, with two underscores, while the field is is_NBA. Raw SQL
         * must use that exact column name, and Properties.Is_NBA.columnName supplies it.
         */
        public final static Property Is_NBA = new Property(46, String.class, "is_NBA", false, "IS__NBA");
        public final static Property Interact_num = new Property(47, String.class, "interact_num", false, "INTERACT_NUM");
        public final static Property Url_pic = new Property(48, String.class, "url_pic", false, "URL_PIC");
        public final static Property Url = new Property(49, String.class, "url", false, "URL");
        public final static Property Site = new Property(50, String.class, "site", false, "SITE");
        public final static Property Type = new Property(51, String.class, "type", false, "TYPE");
        /**
         * Title has ordinal 52 and is the last of 53 properties. A row therefore spans cursor
         * columns offset through offset + 52, and bindValues fills parameters 1 through 53.
         */
        public final static Property Title = new Property(52, String.class, "title", false, "TITLE");
    }

    /**
     * This converter handles the home_score list in both directions. readEntity turns HOME_SCORE
     * text into a list with convertToEntityProperty, and bindValues turns the list into text with
     * convertToDatabaseValue. Both calls happen only for non-null values, so the converter is
     * never handed a null.
     */
    private final com.obsarix.butterfly.db.converter.StringListConverter home_scoreConverter = new com.obsarix.butterfly.db.converter.StringListConverter();
    /**
     * This is a separate converter instance for guest_score, used the same way on the GUEST_SCORE
     * column at ordinal 44. No other code shown here touches either converter.
     */
    private final com.obsarix.butterfly.db.converter.StringListConverter guest_scoreConverter = new com.obsarix.butterfly.db.converter.StringListConverter();


    /**
     * This constructor builds the DAO without a session. The config carries the database and table
     * metadata that AbstractDao works on.
     */
    public HomeBasketBeanDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * This constructor is used when the DAO belongs to a DaoSession, which passes itself to the
     * superclass together with the config.
     */
    public HomeBasketBeanDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table changes nothing. With false, an existing table
        // makes execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the Properties ordinals, because readEntity reads by
        // position. _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a row inserted with a NULL id
        // gets a new rowid that SQLite does not reuse for this table. HOT_SORT is the only NOT
        // NULL column, and every other column is TEXT, including the two converted list columns.
        db.execSQL("CREATE TABLE " + constraint + "\"HOME_BASKET_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME_TAG\" TEXT," + // 1: timeTag
                "\"TIME\" TEXT," + // 2: time
                "\"TIME_LAST\" TEXT," + // 3: timeLast
                "\"SCHEDULE_ID\" TEXT," + // 4: schedule_id
                "\"OPEN_TIME\" TEXT," + // 5: open_time
                "\"HOME_TEAM\" TEXT," + // 6: home_team
                "\"GUEST_TEAM\" TEXT," + // 7: guest_team
                "\"MATCH_STATE\" TEXT," + // 8: match_state
                "\"HOME_TOTAL\" TEXT," + // 9: home_total
                "\"GUEST_TOTAL\" TEXT," + // 10: guest_total
                "\"HOME_HALF_TOTAL\" TEXT," + // 11: home_half_total
                "\"GUEST_HALF_TOTAL\" TEXT," + // 12: guest_half_total
                "\"HOME_IMG\" TEXT," + // 13: home_img
                "\"GUEST_IMG\" TEXT," + // 14: guest_img
                "\"CARTOON_URL\" TEXT," + // 15: cartoon_url
                "\"IS_CARTOON\" TEXT," + // 16: is_cartoon
                "\"IS_CONCERN_MATCH\" TEXT," + // 17: is_concern_match
                "\"SCLASS_ID\" TEXT," + // 18: sclass_id
                "\"SCLASS_NAME\" TEXT," + // 19: sclass_name
                "\"INITIAL\" TEXT," + // 20: 联赛首字母
                "\"SCLASS_COLOR\" TEXT," + // 21: sclass_color
                "\"SERIAL_NUM\" TEXT," + // 22: serial_num比赛序号
                "\"IS_INTELLIGENCE\" TEXT," + // 23: is_intelligence
                "\"IS_CLOSE\" TEXT," + // 24: is_close
                "\"POINT\" TEXT," + // 25: point
                "\"SECTION_NUM\" TEXT," + // 26: section_num  节数
                "\"GUEST_SCORE1\" TEXT," + // 27: guest_score1 客队每小节的数据
                "\"GUEST_SCORE2\" TEXT," + // 28: guest_score2
                "\"GUEST_SCORE3\" TEXT," + // 29: guest_score3
                "\"GUEST_SCORE4\" TEXT," + // 30: guest_score4
                "\"GUEST_SCORE5\" TEXT," + // 31: guest_score5
                "\"HOME_SCORE1\" TEXT," + // 32: home_score1  主队每小节的数据
                "\"HOME_SCORE2\" TEXT," + // 33: home_score2
                "\"HOME_SCORE3\" TEXT," + // 34: home_score3
                "\"HOME_SCORE4\" TEXT," + // 35: home_score4
                "\"HOME_SCORE5\" TEXT," + // 36: home_score5
                "\"SERIAL_NUM_SECOND\" TEXT," + // 37: serial_num_second  第二序号
                "\"FILTRATE_MATCH_STATE\" TEXT," + // 38: filtrate_match_state
                "\"HOT_SORT\" INTEGER NOT NULL ," + // 39: hot_sort热门联赛排序顺序
                "\"IS_TODAY\" TEXT," + // 40: is_today
                "\"DATE_TXT\" TEXT," + // 41: date_txt
                "\"MATCH_TIME\" TEXT," + // 42: match_time
                "\"HOME_SCORE\" TEXT," + // 43: home_score
                "\"GUEST_SCORE\" TEXT," + // 44: guest_score
                "\"IS_HOT_SCLASS\" TEXT," + // 45: is_hot_sclass
                "\"IS__NBA\" TEXT," + // 46: is_NBA
                "\"INTERACT_NUM\" TEXT," + // 47: interact_num
                "\"URL_PIC\" TEXT," + // 48: url_pic
                "\"URL\" TEXT," + // 49: url
                "\"SITE\" TEXT," + // 50: site
                "\"TYPE\" TEXT," + // 51: type
                "\"TITLE\" TEXT);"); // 52: title
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, the statement becomes DROP TABLE IF EXISTS "HOME_BASKET_BEAN", which
        // does nothing when the table is absent. With false, a missing table makes execSQL throw.
        // Either way, every stored row is discarded.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOME_BASKET_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * After an insert, AbstractDao passes the rowid of the new row. Because _id is the INTEGER
     * PRIMARY KEY, that rowid is the id itself. Example: an insert that SQLite assigns rowid 17
     * leaves entity.getId() returning 17, and 17L is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(HomeBasketBean entity, long rowId) {
        entity.setId(rowId);
        // The returned value is the key that AbstractDao associates with this bean from now on. It
        // is the same number just stored in the bean, so the bean and the DAO agree on which row
        // it is.
        return rowId;
    }

    /**
     * This returns the bean's id, or null when the bean itself is null. A bean whose id was never
     * set or assigned by an insert also yields null.
     */
    @Override
    public Long getKey(HomeBasketBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * This is true when the bean carries an id, which means its row can be addressed by _id.
     * Unlike getKey, it calls getId on the argument directly, so callers must pass a non-null
     * bean.
     */
    @Override
    public boolean hasKey(HomeBasketBean entity) {
        return entity.getId() != null;
    }

    /**
     * This reads only the key column at offset + 0 without building a bean, and returns null when
     * _id is NULL. offset is the column where this entity's columns begin in the cursor, which is
     * 0 for a plain select on this table.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * This builds a new bean by reading all 53 columns, starting at offset, in ordinal order. Each
     * nullable column is checked with isNull first, because the Cursor getters do not promise a
     * null result for a NULL column. Example: with offset 10, as when this table's columns follow
     * ten others in a joined query, id comes from column 10, hot_sort from column 49 and title
     * from column 62.
     */
    @Override
    public HomeBasketBean readEntity(Cursor cursor, int offset) {
        // The arguments are matched to the HomeBasketBean constructor by position only. Swapping
        // two String arguments would still compile but would put column values into the wrong
        // fields, so this order must follow the constructor's parameter order exactly.
        HomeBasketBean entity = new HomeBasketBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // timeTag
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // time
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // timeLast
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // schedule_id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // open_time
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // home_team
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // guest_team
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // match_state
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // home_total
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // guest_total
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // home_half_total
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // guest_half_total
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // home_img
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // guest_img
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // cartoon_url
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // is_cartoon
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // is_concern_match
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sclass_id
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // sclass_name
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // initial
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // sclass_color
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // serial_num
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // is_intelligence
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // is_close
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // point
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // section_num
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // guest_score1   客队每小节的数据
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // guest_score2
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // guest_score3
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // guest_score4
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // guest_score5
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // home_score1    主队每小节的数据
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // home_score2
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // home_score3
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // home_score4
                cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // home_score5
                cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // serial_num_second
                cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // filtrate_match_state
                cursor.getInt(offset + 39), // hot_sort
                cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // is_today
                cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // date_txt
                cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // match_time
                cursor.isNull(offset + 43) ? null : home_scoreConverter.convertToEntityProperty(cursor.getString(offset + 43)), // home_score
                cursor.isNull(offset + 44) ? null : guest_scoreConverter.convertToEntityProperty(cursor.getString(offset + 44)),// guest_score
                cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // is_hot_sclass
                cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46), // is_NBA
                cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47), // interact_num
                cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48), // url_pic
                cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49), // url
                cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // site
                cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // type
                cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52) // title
        );
        // The bean returned here has its id set from _id, so it can be passed straight to update
        // or delete.
        return entity;
    }

    /**
     * This refills an existing bean in place from the row at offset, using the same column
     * positions and null handling as the constructing readEntity. AbstractDao uses this form when
     * it already holds the bean instance, for example when refreshing it from the database.
     */
    @Override
    public void readEntity(Cursor cursor, HomeBasketBean entity, int offset) {
        // Every setter is called unconditionally, so a NULL column overwrites any value the bean
        // already had with null rather than leaving the old value in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTimeTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeLast(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSchedule_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOpen_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHome_team(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setGuest_team(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMatch_state(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHome_total(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGuest_total(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHome_half_total(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGuest_half_total(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setHome_img(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGuest_img(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCartoon_url(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIs_cartoon(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIs_concern_match(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSclass_id(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSclass_name(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setInitial(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSclass_color(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSerial_num(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setIs_intelligence(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setIs_close(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPoint(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSection_num(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setGuest_score1(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setGuest_score2(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setGuest_score3(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setGuest_score4(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setGuest_score5(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setHome_score1(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setHome_score2(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setHome_score3(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setHome_score4(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setHome_score5(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSerial_num_second(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setFiltrate_match_state(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // hot_sort is read with getInt and no isNull check, matching the constructing readEntity.
        // The NOT NULL constraint keeps the column from holding NULL in rows this DAO writes.
        entity.setHot_sort(cursor.getInt(offset + 39));
        entity.setIs_today(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setDate_txt(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setMatch_time(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        // A list field is rebuilt through its converter only when the column holds text. A NULL
        // column sets the list to null, not to an empty list.
        entity.setHome_score(cursor.isNull(offset + 43) ? null : home_scoreConverter.convertToEntityProperty(cursor.getString(offset + 43)));
        // guest_score uses its own converter instance, but the rules are the same as for
        // home_score.
        entity.setGuest_score(cursor.isNull(offset + 44) ? null : guest_scoreConverter.convertToEntityProperty(cursor.getString(offset + 44)));
        entity.setIs_hot_sclass(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setIs_NBA(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setInteract_num(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setUrl_pic(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setUrl(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setSite(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setType(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setTitle(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
    }

    /**
     * This binds the bean's fields into a prepared greenDAO statement for insert or update. The
     * parameter index is ordinal + 1 because SQLite parameters are numbered from 1. So timeTag, at
     * ordinal 1, goes to index 2, and title, at ordinal 52, goes to index 53.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeBasketBean entity) {
        // Clearing first resets every parameter to NULL. The null fields below are skipped rather
        // than bound, so without this step a reused statement would keep the previous bean's
        // values in those slots.
        stmt.clearBindings();
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns a new rowid, which
        // updateKeyAfterInsert then copies into the bean. A non-null id is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each String field from here on follows one rule: if it is non-null, bind it with
        // bindString, and otherwise leave the cleared NULL. An empty string is non-null, so it is
        // stored as empty TEXT, not as NULL.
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
        // The five guest_score fields take indexes 28 to 32, and the five home_score fields take
        // 33 to 37. Guest scores come before home scores here, just as in the table and in
        // readEntity.
        String guest_score1 = entity.getGuest_score1();
        if (guest_score1 != null) {
            stmt.bindString(28, guest_score1);
        }
        String guest_score2 = entity.getGuest_score2();
        if (guest_score2 != null) {
            stmt.bindString(29, guest_score2);
        }
        String guest_score3 = entity.getGuest_score3();
        if (guest_score3 != null) {
            stmt.bindString(30, guest_score3);
        }
        String guest_score4 = entity.getGuest_score4();
        if (guest_score4 != null) {
            stmt.bindString(31, guest_score4);
        }
        String guest_score5 = entity.getGuest_score5();
        if (guest_score5 != null) {
            stmt.bindString(32, guest_score5);
        }
        String home_score1 = entity.getHome_score1();
        if (home_score1 != null) {
            stmt.bindString(33, home_score1);
        }
        String home_score2 = entity.getHome_score2();
        if (home_score2 != null) {
            stmt.bindString(34, home_score2);
        }
        String home_score3 = entity.getHome_score3();
        if (home_score3 != null) {
            stmt.bindString(35, home_score3);
        }
        String home_score4 = entity.getHome_score4();
        if (home_score4 != null) {
            stmt.bindString(36, home_score4);
        }
        String home_score5 = entity.getHome_score5();
        if (home_score5 != null) {
            stmt.bindString(37, home_score5);
        }
        String serial_num_second = entity.getSerial_num_second();
        if (serial_num_second != null) {
            stmt.bindString(38, serial_num_second);
        }
        String filtrate_match_state = entity.getFiltrate_match_state();
        if (filtrate_match_state != null) {
            stmt.bindString(39, filtrate_match_state);
        }
        // hot_sort is bound on every call as a long, widened from the getter's int. This always
        // gives the NOT NULL column a value.
        stmt.bindLong(40, entity.getHot_sort());

        String is_today = entity.getIs_today();
        if (is_today != null) {
            stmt.bindString(41, is_today);
        }

        String date_txt = entity.getDate_txt();
        if (date_txt != null) {
            stmt.bindString(42, date_txt);
        }

        String match_time = entity.getMatch_time();
        if (match_time != null) {
            stmt.bindString(43, match_time);
        }

        // A non-null list, empty or not, is passed through convertToDatabaseValue and stored as
        // text at index 44. A null list leaves the parameter NULL, and readEntity turns that back
        // into a null list.
        List<String> home_score = entity.getHome_score();
        if (home_score != null) {
            stmt.bindString(44, home_scoreConverter.convertToDatabaseValue(home_score));
        }

        // guest_score is converted with its own converter and bound at index 45, the position of
        // GUEST_SCORE in the table.
        List<String> guest_score = entity.getGuest_score();
        if (guest_score != null) {
            stmt.bindString(45, guest_scoreConverter.convertToDatabaseValue(guest_score));
        }

        String is_hot_sclass = entity.getIs_hot_sclass();
        if (is_hot_sclass != null) {
            stmt.bindString(46, is_hot_sclass);
        }

        String is_NBA = entity.getIs_NBA();
        if (is_NBA != null) {
            stmt.bindString(47, is_NBA);
        }

        String interact_num = entity.getInteract_num();
        if (interact_num != null) {
            stmt.bindString(48, interact_num);
        }

        String url_pic = entity.getUrl_pic();
        if (url_pic != null) {
            stmt.bindString(49, url_pic);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(50, url);
        }

        String site = entity.getSite();
        if (site != null) {
            stmt.bindString(51, site);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(52, type);
        }

        // title is the last parameter at index 53. The statement's placeholders follow the
        // HOME_BASKET_BEAN column order, which is why each index equals the column's ordinal + 1.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(53, title);
        }
    }

    /**
     * This does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. AbstractDao may bind through either one, so the two bodies must stay
     * identical. Otherwise the same bean would be stored differently depending on which path wrote
     * it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeBasketBean entity) {
        // As in the other overload, clearing first means every field skipped as null ends up NULL
        // instead of holding a value left over from an earlier bean.
        stmt.clearBindings();

        // A null id again leaves parameter 1 as NULL, so SQLite picks the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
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
        // The index layout matches the other overload: guest scores at 28 to 32, home scores at 33
        // to 37.
        String guest_score1 = entity.getGuest_score1();
        if (guest_score1 != null) {
            stmt.bindString(28, guest_score1);
        }
        String guest_score2 = entity.getGuest_score2();
        if (guest_score2 != null) {
            stmt.bindString(29, guest_score2);
        }
        String guest_score3 = entity.getGuest_score3();
        if (guest_score3 != null) {
            stmt.bindString(30, guest_score3);
        }
        String guest_score4 = entity.getGuest_score4();
        if (guest_score4 != null) {
            stmt.bindString(31, guest_score4);
        }
        String guest_score5 = entity.getGuest_score5();
        if (guest_score5 != null) {
            stmt.bindString(32, guest_score5);
        }
        String home_score1 = entity.getHome_score1();
        if (home_score1 != null) {
            stmt.bindString(33, home_score1);
        }
        String home_score2 = entity.getHome_score2();
        if (home_score2 != null) {
            stmt.bindString(34, home_score2);
        }
        String home_score3 = entity.getHome_score3();
        if (home_score3 != null) {
            stmt.bindString(35, home_score3);
        }
        String home_score4 = entity.getHome_score4();
        if (home_score4 != null) {
            stmt.bindString(36, home_score4);
        }
        String home_score5 = entity.getHome_score5();
        if (home_score5 != null) {
            stmt.bindString(37, home_score5);
        }
        String serial_num_second = entity.getSerial_num_second();
        if (serial_num_second != null) {
            stmt.bindString(38, serial_num_second);
        }
        String filtrate_match_state = entity.getFiltrate_match_state();
        if (filtrate_match_state != null) {
            stmt.bindString(39, filtrate_match_state);
        }
        // hot_sort is bound unconditionally at index 40 here too, since its column is NOT NULL.
        stmt.bindLong(40, entity.getHot_sort());

        String is_today = entity.getIs_today();
        if (is_today != null) {
            stmt.bindString(41, is_today);
        }

        String date_txt = entity.getDate_txt();
        if (date_txt != null) {
            stmt.bindString(42, date_txt);
        }

        String match_time = entity.getMatch_time();
        if (match_time != null) {
            stmt.bindString(43, match_time);
        }

        // Both list fields use the same converter instances as the DatabaseStatement overload, so
        // text written through either path is read back by readEntity in the same way.
        List<String> home_score = entity.getHome_score();
        if (home_score != null) {
            stmt.bindString(44, home_scoreConverter.convertToDatabaseValue(home_score));
        }

        List<String> guest_score = entity.getGuest_score();
        if (guest_score != null) {
            stmt.bindString(45, guest_scoreConverter.convertToDatabaseValue(guest_score));
        }

        String is_hot_sclass = entity.getIs_hot_sclass();
        if (is_hot_sclass != null) {
            stmt.bindString(46, is_hot_sclass);
        }

        String is_NBA = entity.getIs_NBA();
        if (is_NBA != null) {
            stmt.bindString(47, is_NBA);
        }

        String interact_num = entity.getInteract_num();
        if (interact_num != null) {
            stmt.bindString(48, interact_num);
        }

        String url_pic = entity.getUrl_pic();
        if (url_pic != null) {
            stmt.bindString(49, url_pic);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(50, url);
        }

        String site = entity.getSite();
        if (site != null) {
            stmt.bindString(51, site);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(52, type);
        }

        // title at index 53 closes the binding. Every one of the 53 columns has now been bound or
        // deliberately left NULL.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(53, title);
        }
    }

    /**
     * Returning true lets AbstractDao update beans of this type in place. An update rebinds every
     * column through bindValues and then matches the row by its _id key.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
