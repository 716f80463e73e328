/*
 * Models one football match response for Gson. FootballBean wraps a single DataBean under the key
 * data, and DataBean mirrors the match object with flat String fields plus lists of small static
 * nested beans. Gson fills fields by reflection, so Java field names must match JSON keys, and
 * @SerializedName supplies the key where the Java name differs. Every scalar is kept as a String,
 * so numeric parsing and formatting fall to readers. A handful of getters turn a missing value
 * into an empty string; the rest hand back the stored value or list reference unchanged, null
 * included.
 */
package com.obsarix.butterfly.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Outer wrapper that Gson builds from the top-level JSON object. Gson also walks superclass
 * fields, so fields declared in BaseBean are read from that same object alongside data. Java
 * serialization needs every non-transient field value reachable from here to be Serializable. The
 * nested types that DataBean's fields reference all declare it.
 */
public class FootballBean extends BaseBean implements Serializable {

    /**
     * Holds the object found under the JSON key data. Gson leaves it null when that key is missing
     * or its value is JSON null. A caller chaining getData().getHome_team() must therefore check
     * for null first, or it throws NullPointerException.
     */
    private DataBean data;

    /**
     * Returns the held DataBean itself rather than a copy, so edits made through the returned
     * object change this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the held DataBean, and null is accepted, after which getData() returns null. Gson
     * writes the field directly and does not call this during parsing.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * All scalar fields are Strings. Gson's String adapter also accepts JSON numbers and
         * booleans and turns them into text, so a value sent as 2 arrives here as "2". Summing or
         * comparing such values needs Integer.parseInt or similar, which throws
         * NumberFormatException for null, an empty string or non-numeric text.
         */
        private String air_pressure;
        private String guest;
        private String guest_manager;
        private String zc_index;
        private String home_id;
        private String url_home;
        private String guest_team;
        private String guest_id;
        private String guest_common_score;
        private String home_point_score;
        private String guest_extra_score;
        private String guest_line_up;
        private String initial;
        /**
         * Flags such as is_cartoon, is_injured, is_hot_sclass, is_neutral, is_jc_reverse and
         * is_concern_match are Strings, not booleans. A JSON true arrives as "true" and a JSON 1
         * as "1", so checks must compare against the exact text the response carries.
         */
        private String is_cartoon;
        private String cartoon_url;
        private String match_state;
        private String guest_point_score;
        private String schedule_id;
        private String wind;
        /**
         * Time values here and in open_time, time_of_play and match_time are raw strings. No
         * parsing, formatting or time zone handling happens in this class.
         */
        private String start_time;
        private String guest_half_score;
        /**
         * One HistoryBean per element of the JSON array history, kept in array order. The list is
         * null when the key is missing and empty when the array is [], so callers need both checks
         * before indexing.
         */
        private List<HistoryBean> history;
        /**
         * Nested JSON array in which each inner list is one row of strings in JSON order. Nothing
         * here fixes the row width, so get(i) on a shorter row throws IndexOutOfBoundsException.
         * The fields highest and mean share this shape.
         */
        private List<List<String>> minimum;
        private String sclass_color;
        private String weather;
        private String home;
        private String home_yellow_card_count;
        private String time_of_play;
        private String home_extra_score;
        private String zc_serial_num;
        private String serial_num;
        private String home_line_up;
        private String guest_red_card_count;
        private String open_time;
        private String guest_yellow_card_count;
        private String is_injured;
        private String guest_corner_num;
        private String bd_serial_num;
        private String home_common_score;
        private String home_corner_num;
        private String is_hot_sclass;
        private String is_neutral;
        private String humidity;
        private String sclass_id;
        private String is_jc_reverse;
        private String is_concern_match;
        private String weather_img;
        private String home_half_score;
        private String sclass_name;
        private String type;
        private String home_red_card_count;
        private String bdsf_serial_num;
        private String home_img;
        private String home_team;
        private String match_time;
        private String guest_img;
        private String url_guest;
        /**
         * forecast_guest, forecast_home, official_guest and official_home use four separate
         * classes with the same nine fields. A field added to one class must be added to each of
         * the others if every list should carry it.
         */
        private List<ForecastGuestBean> forecast_guest;
        /**
         * bs, eu and asia each hold rows of one three-field shape (company_id, company_name and a
         * string matrix named index), but each uses its own class.
         */
        private List<BsBean> bs;
        private List<ForecastHomeBean> forecast_home;
        private List<EuBean> eu;
        private List<AsiaBean> asia;
        private List<List<String>> highest;
        private List<TeamDataBean> team_data;
        private List<List<String>> mean;
        /**
         * import is a reserved word in Java, so the field is named importX and this annotation
         * tells Gson to read the JSON key import into it. Without the annotation Gson would look
         * for a key named importX, and the list would stay null.
         */
        @SerializedName("import")
        private List<ImportBean> importX;
        private List<TliveBean> tlive;
        private String home_manager;
        private String temperature;
        private List<GuestInteligenceBean> guest_inteligence;
        private List<GuestRecentBean> guest_recent;
        private List<HomeInteligenceBean> home_inteligence;
        private List<HomeRecentBean> home_recent;
        /**
         * integral rows are kept in JSON array order, since the code does no sorting. Any table
         * order therefore comes from the JSON itself.
         */
        private List<IntegralBean> integral;
        private List<MiddleInteligenceBean> middle_inteligence;
        private List<OfficialGuestBean> official_guest;
        private List<OfficialHomeBean> official_home;

        /**
         * The plain getters return the field as stored, so each may return null when its key was
         * absent. Within this class only getCartoon_url and getMatch_time substitute an empty
         * string.
         */
        public String getAir_pressure() {
            return air_pressure;
        }

        public String getGuest() {
            return guest;
        }

        public String getGuest_manager() {
            return guest_manager;
        }

        public String getZc_index() {
            return zc_index;
        }

        public String getHome_id() {
            return home_id;
        }

        public String getUrl_home() {
            return url_home;
        }

        public String getGuest_team() {
            return guest_team;
        }

        public String getGuest_id() {
            return guest_id;
        }

        public String getGuest_common_score() {
            return guest_common_score;
        }

        public String getHome_point_score() {
            return home_point_score;
        }

        public String getGuest_extra_score() {
            return guest_extra_score;
        }

        public String getGuest_line_up() {
            return guest_line_up;
        }

        public String getInitial() {
            return initial;
        }

        public String getIs_cartoon() {
            return is_cartoon;
        }

        /**
         * Returns an empty string in place of null, so callers can use isEmpty() or equals()
         * without a null check. A missing key and an empty value therefore look the same to
         * readers, while the field itself still holds null.
         */
        public String getCartoon_url() {
            if (cartoon_url == null) {
                return "";
            } else {
                return cartoon_url;
            }
        }

        public String getMatch_state() {
            return match_state;
        }

        public String getGuest_point_score() {
            return guest_point_score;
        }

        public String getSchedule_id() {
            return schedule_id;
        }

        public String getWind() {
            return wind;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getGuest_half_score() {
            return guest_half_score;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through it changes this
         * bean's contents.
         */
        public List<HistoryBean> getHistory() {
            return history;
        }

        /**
         * Gives back the parsed matrix as is, with no copying and no check of row lengths.
         */
        public List<List<String>> getMinimum() {
            return minimum;
        }

        public String getSclass_color() {
            return sclass_color;
        }

        public String getWeather() {
            return weather;
        }

        public String getHome() {
            return home;
        }

        public String getHome_yellow_card_count() {
            return home_yellow_card_count;
        }

        public String getTime_of_play() {
            return time_of_play;
        }

        public String getHome_extra_score() {
            return home_extra_score;
        }

        public String getZc_serial_num() {
            return zc_serial_num;
        }

        public String getSerial_num() {
            return serial_num;
        }

        public String getHome_line_up() {
            return home_line_up;
        }

        public String getGuest_red_card_count() {
            return guest_red_card_count;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getGuest_yellow_card_count() {
            return guest_yellow_card_count;
        }

        public String getIs_injured() {
            return is_injured;
        }

        public String getGuest_corner_num() {
            return guest_corner_num;
        }

        public String getBd_serial_num() {
            return bd_serial_num;
        }

        public String getHome_common_score() {
            return home_common_score;
        }

        public String getHome_corner_num() {
            return home_corner_num;
        }

        public String getIs_hot_sclass() {
            return is_hot_sclass;
        }

        public String getIs_neutral() {
            return is_neutral;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getSclass_id() {
            return sclass_id;
        }

        public String getIs_jc_reverse() {
            return is_jc_reverse;
        }

        public String getIs_concern_match() {
            return is_concern_match;
        }

        public String getWeather_img() {
            return weather_img;
        }

        public String getHome_half_score() {
            return home_half_score;
        }

        public String getSclass_name() {
            return sclass_name;
        }

        public String getType() {
            return type;
        }

        public String getHome_red_card_count() {
            return home_red_card_count;
        }

        public String getBdsf_serial_num() {
            return bdsf_serial_num;
        }

        public String getHome_img() {
            return home_img;
        }

        public String getHome_team() {
            return home_team;
        }

        /**
         * Null-safe like getCartoon_url: a response without match_time yields "" here, so split or
         * isEmpty run without a null check. Note that substring(1) on "" still throws
         * StringIndexOutOfBoundsException, so length checks remain the caller's job.
         */
        public String getMatch_time() {
            if (match_time == null) {
                return "";
            } else {
                return match_time;
            }
        }

        public String getGuest_img() {
            return guest_img;
        }

        public String getUrl_guest() {
            return url_guest;
        }

        public List<List<String>> getHighest() {
            return highest;
        }

        public List<TeamDataBean> getTeam_data() {
            return team_data;
        }

        public List<List<String>> getMean() {
            return mean;
        }

        /**
         * The accessor follows the Java field name, so code that wants the JSON key import goes
         * through getImportX, and setImportX writes the same list.
         */
        public List<ImportBean> getImportX() {
            return importX;
        }

        public List<TliveBean> getTlive() {
            return tlive;
        }

        /**
         * Setters store the argument as given, null included. Gson writes fields directly without
         * calling them, so any check added to a setter would not apply to parsed data.
         */
        public void setAir_pressure(String air_pressure) {
            this.air_pressure = air_pressure;
        }

        public void setGuest(String guest) {
            this.guest = guest;
        }

        public void setGuest_manager(String guest_manager) {
            this.guest_manager = guest_manager;
        }

        public void setZc_index(String zc_index) {
            this.zc_index = zc_index;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public void setUrl_home(String url_home) {
            this.url_home = url_home;
        }

        public void setGuest_team(String guest_team) {
            this.guest_team = guest_team;
        }

        public void setGuest_id(String guest_id) {
            this.guest_id = guest_id;
        }

        public void setGuest_common_score(String guest_common_score) {
            this.guest_common_score = guest_common_score;
        }

        public void setHome_point_score(String home_point_score) {
            this.home_point_score = home_point_score;
        }

        public void setGuest_extra_score(String guest_extra_score) {
            this.guest_extra_score = guest_extra_score;
        }

        public void setGuest_line_up(String guest_line_up) {
            this.guest_line_up = guest_line_up;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public void setIs_cartoon(String is_cartoon) {
            this.is_cartoon = is_cartoon;
        }

        /**
         * A null stored here is still reported as "" by getCartoon_url, so setting null and
         * setting "" read back the same.
         */
        public void setCartoon_url(String cartoon_url) {
            this.cartoon_url = cartoon_url;
        }

        public void setMatch_state(String match_state) {
            this.match_state = match_state;
        }

        public void setGuest_point_score(String guest_point_score) {
            this.guest_point_score = guest_point_score;
        }

        public void setSchedule_id(String schedule_id) {
            this.schedule_id = schedule_id;
        }

        public void setWind(String wind) {
            this.wind = wind;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setGuest_half_score(String guest_half_score) {
            this.guest_half_score = guest_half_score;
        }

        public void setHistory(List<HistoryBean> history) {
            this.history = history;
        }

        public void setMinimum(List<List<String>> minimum) {
            this.minimum = minimum;
        }

        public void setSclass_color(String sclass_color) {
            this.sclass_color = sclass_color;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setHome_yellow_card_count(String home_yellow_card_count) {
            this.home_yellow_card_count = home_yellow_card_count;
        }

        public void setTime_of_play(String time_of_play) {
            this.time_of_play = time_of_play;
        }

        public void setHome_extra_score(String home_extra_score) {
            this.home_extra_score = home_extra_score;
        }

        public void setZc_serial_num(String zc_serial_num) {
            this.zc_serial_num = zc_serial_num;
        }

        public void setSerial_num(String serial_num) {
            this.serial_num = serial_num;
        }

        public void setHome_line_up(String home_line_up) {
            this.home_line_up = home_line_up;
        }

        public void setGuest_red_card_count(String guest_red_card_count) {
            this.guest_red_card_count = guest_red_card_count;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setGuest_yellow_card_count(String guest_yellow_card_count) {
            this.guest_yellow_card_count = guest_yellow_card_count;
        }

        public void setIs_injured(String is_injured) {
            this.is_injured = is_injured;
        }

        public void setGuest_corner_num(String guest_corner_num) {
            this.guest_corner_num = guest_corner_num;
        }

        public void setBd_serial_num(String bd_serial_num) {
            this.bd_serial_num = bd_serial_num;
        }

        public void setHome_common_score(String home_common_score) {
            this.home_common_score = home_common_score;
        }

        public void setHome_corner_num(String home_corner_num) {
            this.home_corner_num = home_corner_num;
        }

        public void setIs_hot_sclass(String is_hot_sclass) {
            this.is_hot_sclass = is_hot_sclass;
        }

        public void setIs_neutral(String is_neutral) {
            this.is_neutral = is_neutral;
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
        }

        public void setSclass_id(String sclass_id) {
            this.sclass_id = sclass_id;
        }

        public void setIs_jc_reverse(String is_jc_reverse) {
            this.is_jc_reverse = is_jc_reverse;
        }

        public void setIs_concern_match(String is_concern_match) {
            this.is_concern_match = is_concern_match;
        }

        public void setWeather_img(String weather_img) {
            this.weather_img = weather_img;
        }

        public void setHome_half_score(String home_half_score) {
            this.home_half_score = home_half_score;
        }

        public void setSclass_name(String sclass_name) {
            this.sclass_name = sclass_name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setHome_red_card_count(String home_red_card_count) {
            this.home_red_card_count = home_red_card_count;
        }

        public void setBdsf_serial_num(String bdsf_serial_num) {
            this.bdsf_serial_num = bdsf_serial_num;
        }

        public void setHome_img(String home_img) {
            this.home_img = home_img;
        }

        public void setHome_team(String home_team) {
            this.home_team = home_team;
        }

        /**
         * Same rule as setCartoon_url: a null stored here reads back as "" from getMatch_time.
         */
        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public void setGuest_img(String guest_img) {
            this.guest_img = guest_img;
        }

        public void setUrl_guest(String url_guest) {
            this.url_guest = url_guest;
        }

        public void setHighest(List<List<String>> highest) {
            this.highest = highest;
        }

        public void setTeam_data(List<TeamDataBean> team_data) {
            this.team_data = team_data;
        }

        public void setMean(List<List<String>> mean) {
            this.mean = mean;
        }

        public void setImportX(List<ImportBean> importX) {
            this.importX = importX;
        }

        public void setTlive(List<TliveBean> tlive) {
            this.tlive = tlive;
        }

        /**
         * The list getters and setters from here on share the reference in both directions. The
         * getter hands out the stored list, and the setter keeps the caller's list, so later edits
         * on either side show through.
         */
        public List<BsBean> getBs() {
            return bs;
        }

        public void setBs(List<BsBean> bs) {
            this.bs = bs;
        }

        public List<EuBean> getEu() {
            return eu;
        }

        public void setEu(List<EuBean> eu) {
            this.eu = eu;
        }

        public List<AsiaBean> getAsia() {
            return asia;
        }

        public void setAsia(List<AsiaBean> asia) {
            this.asia = asia;
        }

        public List<ForecastHomeBean> getForecast_home() {
            return forecast_home;
        }

        public void setForecast_home(List<ForecastHomeBean> forecast_home) {
            this.forecast_home = forecast_home;
        }

        public List<ForecastGuestBean> getForecast_guest() {
            return forecast_guest;
        }

        public void setForecast_guest(List<ForecastGuestBean> forecast_guest) {
            this.forecast_guest = forecast_guest;
        }

        public String getHome_manager() {
            return home_manager;
        }

        public void setHome_manager(String home_manager) {
            this.home_manager = home_manager;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        /**
         * Returns null when the response lacks guest_inteligence, and an empty list when it holds
         * [].
         */
        public List<GuestInteligenceBean> getGuest_inteligence() {
            return guest_inteligence;
        }

        public void setGuest_inteligence(List<GuestInteligenceBean> guest_inteligence) {
            this.guest_inteligence = guest_inteligence;
        }

        public List<GuestRecentBean> getGuest_recent() {
            return guest_recent;
        }

        public void setGuest_recent(List<GuestRecentBean> guest_recent) {
            this.guest_recent = guest_recent;
        }

        public List<HomeInteligenceBean> getHome_inteligence() {
            return home_inteligence;
        }

        public void setHome_inteligence(List<HomeInteligenceBean> home_inteligence) {
            this.home_inteligence = home_inteligence;
        }

        public List<HomeRecentBean> getHome_recent() {
            return home_recent;
        }

        public void setHome_recent(List<HomeRecentBean> home_recent) {
            this.home_recent = home_recent;
        }

        public List<IntegralBean> getIntegral() {
            return integral;
        }

        public void setIntegral(List<IntegralBean> integral) {
            this.integral = integral;
        }

        public List<MiddleInteligenceBean> getMiddle_inteligence() {
            return middle_inteligence;
        }

        public void setMiddle_inteligence(List<MiddleInteligenceBean> middle_inteligence) {
            this.middle_inteligence = middle_inteligence;
        }

        public List<OfficialGuestBean> getOfficial_guest() {
            return official_guest;
        }

        public void setOfficial_guest(List<OfficialGuestBean> official_guest) {
            this.official_guest = official_guest;
        }

        public List<OfficialHomeBean> getOfficial_home() {
            return official_home;
        }

        public void setOfficial_home(List<OfficialHomeBean> official_home) {
            this.official_home = official_home;
        }

        /**
         * One row of paired text values under a type label, with guest and home holding the two
         * sides for that type. Any of the three may be null when the element omits it, and no
         * getter here substitutes a default.
         */
        public static class TeamDataBean implements Serializable {
            private String guest;
            private String home;
            private String type;

            public String getGuest() {
                return guest;
            }

            public String getHome() {
                return home;
            }

            public String getType() {
                return type;
            }

            public void setGuest(String guest) {
                this.guest = guest;
            }

            public void setHome(String home) {
                this.home = home;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Two-field row of raw strings, good_bad and txt. GuestInteligenceBean and
         * MiddleInteligenceBean have the identical shape but are distinct classes. A list of one
         * cannot be assigned to a field typed with another without converting each element.
         */
        public static class HomeInteligenceBean implements Serializable {
            private String good_bad;
            private String txt;

            public String getGood_bad() {
                return good_bad;
            }

            public String getTxt() {
                return txt;
            }

            public void setGood_bad(String good_bad) {
                this.good_bad = good_bad;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }
        }

        /**
         * Element type of guest_inteligence, with the same fields and plain getters as
         * HomeInteligenceBean.
         */
        public static class GuestInteligenceBean implements Serializable {
            private String good_bad;
            private String txt;

            public String getGood_bad() {
                return good_bad;
            }

            public String getTxt() {
                return txt;
            }

            public void setGood_bad(String good_bad) {
                this.good_bad = good_bad;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }
        }

        /**
         * Element type of middle_inteligence, sharing the same two-field shape.
         */
        public static class MiddleInteligenceBean implements Serializable {
            private String good_bad;
            private String txt;

            public String getGood_bad() {
                return good_bad;
            }

            public String getTxt() {
                return txt;
            }

            public void setGood_bad(String good_bad) {
                this.good_bad = good_bad;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }
        }

        /**
         * One row of the integral array. Every column, including played, won, pts and position, is
         * a String. Sorting rows by pts as text would put "10" before "9", so numeric ordering
         * needs parsing first.
         */
        public static class IntegralBean implements Serializable {
            private String name;
            private String played;
            private String won;
            private String drawn;
            private String lost;
            private String against;
            private String pts;
            private String diff;
            private String goals;
            private String position;

            /**
             * getName is the only getter in this class that guards against null, returning "" when
             * the row omits name; the other getters can return null.
             */
            public String getName() {
                if (name == null) {
                    return "";
                } else {
                    return name;
                }
            }

            public String getPlayed() {
                return played;
            }

            public String getWon() {
                return won;
            }

            public String getDrawn() {
                return drawn;
            }

            public String getLost() {
                return lost;
            }

            public String getAgainst() {
                return against;
            }

            public String getPts() {
                return pts;
            }

            public String getDiff() {
                return diff;
            }

            public String getGoals() {
                return goals;
            }

            public String getPosition() {
                return position;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlayed(String played) {
                this.played = played;
            }

            public void setWon(String won) {
                this.won = won;
            }

            public void setDrawn(String drawn) {
                this.drawn = drawn;
            }

            public void setLost(String lost) {
                this.lost = lost;
            }

            public void setAgainst(String against) {
                this.against = against;
            }

            public void setPts(String pts) {
                this.pts = pts;
            }

            public void setDiff(String diff) {
                this.diff = diff;
            }

            public void setGoals(String goals) {
                this.goals = goals;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }

        /**
         * One element of the JSON array import, holding player_name, assist1_name, in_player_name,
         * out_player_name, minutes, both scores, content, position and a type label, all as text.
         * Which fields are filled depends on the element, and absent ones stay null.
         */
        public static class ImportBean implements Serializable {
            private String assist1_name;
            private String content;
            private String guest_score;
            private String home_score;
            private String in_player_name;
            /**
             * minutes is text, so ordering elements by it needs parsing. As strings, "9" sorts
             * after "45" because '9' compares greater than '4'.
             */
            private String minutes;
            private String out_player_name;
            private String player_name;
            private String position;
            private String type;

            public String getAssist1_name() {
                return assist1_name;
            }

            public String getContent() {
                return content;
            }

            public String getGuest_score() {
                return guest_score;
            }

            public String getHome_score() {
                return home_score;
            }

            public String getIn_player_name() {
                return in_player_name;
            }

            public String getMinutes() {
                return minutes;
            }

            public String getOut_player_name() {
                return out_player_name;
            }

            public String getPlayer_name() {
                return player_name;
            }

            /**
             * Returns "" for a missing position, so getPosition().equals(x) does not throw. The
             * other getters in this class have no such guard.
             */
            public String getPosition() {
                if (position == null) {
                    return "";
                } else {
                    return position;
                }
            }

            public String getType() {
                return type;
            }

            public void setAssist1_name(String assist1_name) {
                this.assist1_name = assist1_name;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setGuest_score(String guest_score) {
                this.guest_score = guest_score;
            }

            public void setHome_score(String home_score) {
                this.home_score = home_score;
            }

            public void setIn_player_name(String in_player_name) {
                this.in_player_name = in_player_name;
            }

            public void setMinutes(String minutes) {
                this.minutes = minutes;
            }

            public void setOut_player_name(String out_player_name) {
                this.out_player_name = out_player_name;
            }

            public void setPlayer_name(String player_name) {
                this.player_name = player_name;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * One element of the JSON array tlive, holding type, position, content, id and is_main as
         * text.
         */
        public static class TliveBean implements Serializable {
            private String type;
            private String position;
            private String content;
            private String id;
            /**
             * is_main is a String, so a JSON true is stored as "true" and a JSON 1 as "1". Checks
             * must match the exact text the response sends.
             */
            private String is_main;

            public String getType() {
                return type;
            }

            /**
             * Maps null to "", so comparisons on position run without a null check.
             */
            public String getPosition() {
                if (position == null) {
                    return "";
                } else {
                    return position;
                }
            }

            public String getContent() {
                return content;
            }

            /**
             * id also maps null to "", so an element without id reads as "". Two such elements
             * then compare equal by getId().
             */
            public String getId() {
                if (id == null) {
                    return "";
                } else {
                    return id;
                }
            }

            public String getIs_main() {
                return is_main;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_main(String is_main) {
                this.is_main = is_main;
            }
        }

        /**
         * One row of eu: company_id, company_name and a string matrix under index.
         */
        public static class EuBean implements Serializable {
            private String company_id;
            private String company_name;
            /**
             * Each inner list is one row of strings in JSON order. Nothing here fixes the number
             * of rows or columns, so positional reads need bounds checks.
             */
            private List<List<String>> index;

            public String getCompany_id() {
                return company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            /**
             * Returns the parsed matrix itself, or null when the element lacks index.
             */
            public List<List<String>> getIndex() {
                return index;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public void setIndex(List<List<String>> index) {
                this.index = index;
            }
        }

        /**
         * Element type of bs, identical in shape to EuBean and AsiaBean but a separate class.
         */
        public static class BsBean implements Serializable {
            private String company_id;
            private String company_name;
            private List<List<String>> index;

            public String getCompany_id() {
                return company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public List<List<String>> getIndex() {
                return index;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public void setIndex(List<List<String>> index) {
                this.index = index;
            }
        }


        /**
         * One entry of forecast_home. x and y are kept as strings, so placing an entry by them
         * means parsing first. Float.parseFloat("0.5") gives 0.5f, while a null x makes parseFloat
         * throw NullPointerException.
         */
        public static class ForecastHomeBean implements Serializable {
            private String is_first;
            private String name;
            private String player_id;
            private String player_logo;
            private String position;
            private String rating;
            private String shirt_number;
            private String x;
            private String y;

            public String getIs_first() {
                return is_first;
            }

            public String getName() {
                return name;
            }

            public String getPlayer_id() {
                return player_id;
            }

            /**
             * getPlayer_logo is the only getter in this class that turns null into "", which lets
             * callers use the result without a null check. An entry with no logo then reads the
             * same as one with an empty logo.
             */
            public String getPlayer_logo() {
                if (player_logo == null) {
                    return "";
                } else {
                    return player_logo;
                }
            }

            public String getPosition() {
                return position;
            }

            public String getRating() {
                return rating;
            }

            public String getShirt_number() {
                return shirt_number;
            }

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public void setIs_first(String is_first) {
                this.is_first = is_first;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlayer_id(String player_id) {
                this.player_id = player_id;
            }

            public void setPlayer_logo(String player_logo) {
                this.player_logo = player_logo;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setRating(String rating) {
                this.rating = rating;
            }

            public void setShirt_number(String shirt_number) {
                this.shirt_number = shirt_number;
            }

            public void setX(String x) {
                this.x = x;
            }

            public void setY(String y) {
                this.y = y;
            }
        }

        /**
         * Element type of forecast_guest. It matches ForecastHomeBean field for field, including
         * the null-to-empty getPlayer_logo.
         */
        public static class ForecastGuestBean implements Serializable {
            private String is_first;
            private String name;
            private String player_id;
            private String player_logo;
            private String position;
            private String rating;
            private String shirt_number;
            private String x;
            private String y;

            public String getIs_first() {
                return is_first;
            }

            public String getName() {
                return name;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPlayer_logo() {
                if (player_logo == null) {
                    return "";
                } else {
                    return player_logo;
                }
            }

            public String getPosition() {
                return position;
            }

            public String getRating() {
                return rating;
            }

            public String getShirt_number() {
                return shirt_number;
            }

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public void setIs_first(String is_first) {
                this.is_first = is_first;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlayer_id(String player_id) {
                this.player_id = player_id;
            }

            public void setPlayer_logo(String player_logo) {
                this.player_logo = player_logo;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setRating(String rating) {
                this.rating = rating;
            }

            public void setShirt_number(String shirt_number) {
                this.shirt_number = shirt_number;
            }

            public void setX(String x) {
                this.x = x;
            }

            public void setY(String y) {
                this.y = y;
            }
        }

        /**
         * Element type of official_guest, with the same nine fields and the same single null guard
         * on getPlayer_logo.
         */
        public static class OfficialGuestBean implements Serializable {
            private String is_first;
            private String name;
            private String player_id;
            private String player_logo;
            private String position;
            private String rating;
            private String shirt_number;
            private String x;
            private String y;

            public String getIs_first() {
                return is_first;
            }

            public String getName() {
                return name;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPlayer_logo() {
                if (player_logo == null) {
                    return "";
                } else {
                    return player_logo;
                }
            }

            public String getPosition() {
                return position;
            }

            public String getRating() {
                return rating;
            }

            public String getShirt_number() {
                return shirt_number;
            }

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public void setIs_first(String is_first) {
                this.is_first = is_first;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlayer_id(String player_id) {
                this.player_id = player_id;
            }

            public void setPlayer_logo(String player_logo) {
                this.player_logo = player_logo;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setRating(String rating) {
                this.rating = rating;
            }

            public void setShirt_number(String shirt_number) {
                this.shirt_number = shirt_number;
            }

            public void setX(String x) {
                this.x = x;
            }

            public void setY(String y) {
                this.y = y;
            }
        }

        /**
         * Element type of official_home, keeping the shape of the other three nine-field classes.
         */
        public static class OfficialHomeBean implements Serializable {
            private String is_first;
            private String name;
            private String player_id;
            private String player_logo;
            private String position;
            private String rating;
            private String shirt_number;
            private String x;
            private String y;

            public String getIs_first() {
                return is_first;
            }

            public String getName() {
                return name;
            }

            public String getPlayer_id() {
                return player_id;
            }

            public String getPlayer_logo() {
                if (player_logo == null) {
                    return "";
                } else {
                    return player_logo;
                }
            }

            public String getPosition() {
                return position;
            }

            public String getRating() {
                return rating;
            }

            public String getShirt_number() {
                return shirt_number;
            }

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public void setIs_first(String is_first) {
                this.is_first = is_first;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlayer_id(String player_id) {
                this.player_id = player_id;
            }

            public void setPlayer_logo(String player_logo) {
                this.player_logo = player_logo;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setRating(String rating) {
                this.rating = rating;
            }

            public void setShirt_number(String shirt_number) {
                this.shirt_number = shirt_number;
            }

            public void setX(String x) {
                this.x = x;
            }

            public void setY(String y) {
                this.y = y;
            }
        }

        public static class HomeRecentBean implements Serializable {
            private String sclass_id;
            private String guest_id;
            /**
             * Gson reads the key guest_team into guest_teamX. Without the annotation Gson would
             * look for a key named guest_teamX, and this field would stay null.
             */
            @SerializedName("guest_team")
            private String guest_teamX;
            /**
             * gure_score, home_score and half_score are stored as received text; the code neither
             * splits nor parses them.
             */
            private String gure_score;
            private String half_score;
            private String home_id;
            private String home_score;
            @SerializedName("home_team")
            private String home_teamX;
            /**
             * pan1 and pan2 are kept as received strings with no parsing.
             */
            private String pan1;
            private String pan2;
            private String time;
            @SerializedName("sclass_name")
            private String sclass_nameX;

            public String getSclass_id() {
                return sclass_id;
            }

            public String getGuest_id() {
                return guest_id;
            }

            public String getGuest_teamX() {
                return guest_teamX;
            }

            public String getGure_score() {
                return gure_score;
            }

            public String getHalf_score() {
                return half_score;
            }

            public String getHome_id() {
                return home_id;
            }

            public String getHome_score() {
                return home_score;
            }

            public String getHome_teamX() {
                return home_teamX;
            }

            public String getPan1() {
                return pan1;
            }

            public String getPan2() {
                return pan2;
            }

            public String getTime() {
                return time;
            }

            public String getSclass_nameX() {
                return sclass_nameX;
            }

            public void setSclass_id(String sclass_id) {
                this.sclass_id = sclass_id;
            }

            public void setGuest_id(String guest_id) {
                this.guest_id = guest_id;
            }

            public void setGuest_teamX(String guest_teamX) {
                this.guest_teamX = guest_teamX;
            }

            public void setGure_score(String gure_score) {
                this.gure_score = gure_score;
            }

            public void setHalf_score(String half_score) {
                this.half_score = half_score;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public void setHome_score(String home_score) {
                this.home_score = home_score;
            }

            public void setHome_teamX(String home_teamX) {
                this.home_teamX = home_teamX;
            }

            public void setPan1(String pan1) {
                this.pan1 = pan1;
            }

            public void setPan2(String pan2) {
                this.pan2 = pan2;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setSclass_nameX(String sclass_nameX) {
                this.sclass_nameX = sclass_nameX;
            }
        }

        public static class HistoryBean implements Serializable {
            private String sclass_id;
            private String guest_id;
            @SerializedName("guest_team")
            private String guest_teamX;
            private String gure_score;
            private String half_score;
            private String home_id;
            private String home_score;
            @SerializedName("home_team")
            private String home_teamX;
            private String pan1;
            private String pan2;
            private String time;
            @SerializedName("sclass_name")
            private String sclass_nameX;

            public String getSclass_id() {
                return sclass_id;
            }

            public String getGuest_id() {
                return guest_id;
            }

            public String getGuest_teamX() {
                return guest_teamX;
            }

            public String getGure_score() {
                return gure_score;
            }

            public String getHalf_score() {
                return half_score;
            }

            public String getHome_id() {
                return home_id;
            }

            public String getHome_score() {
                return home_score;
            }

            public String getHome_teamX() {
                return home_teamX;
            }

            public String getPan1() {
                return pan1;
            }

            public String getPan2() {
                return pan2;
            }

            public String getTime() {
                return time;
            }

            public String getSclass_nameX() {
                return sclass_nameX;
            }

            public void setSclass_id(String sclass_id) {
                this.sclass_id = sclass_id;
            }

            public void setGuest_id(String guest_id) {
                this.guest_id = guest_id;
            }

            public void setGuest_teamX(String guest_teamX) {
                this.guest_teamX = guest_teamX;
            }

            public void setGure_score(String gure_score) {
                this.gure_score = gure_score;
            }

            public void setHalf_score(String half_score) {
                this.half_score = half_score;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public void setHome_score(String home_score) {
                this.home_score = home_score;
            }

            public void setHome_teamX(String home_teamX) {
                this.home_teamX = home_teamX;
            }

            public void setPan1(String pan1) {
                this.pan1 = pan1;
            }

            public void setPan2(String pan2) {
                this.pan2 = pan2;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setSclass_nameX(String sclass_nameX) {
                this.sclass_nameX = sclass_nameX;
            }
        }

        /**
         * Element type of guest_recent, with the same shape and key mappings as HistoryBean.
         */
        public static class GuestRecentBean implements Serializable {
            private String sclass_id;
            private String guest_id;
            @SerializedName("guest_team")
            private String guest_teamX;
            private String gure_score;
            private String half_score;
            private String home_id;
            private String home_score;
            @SerializedName("home_team")
            private String home_teamX;
            private String pan1;
            private String pan2;
            private String time;
            @SerializedName("sclass_name")
            private String sclass_nameX;

            public String getSclass_id() {
                return sclass_id;
            }

            public String getGuest_id() {
                return guest_id;
            }

            public String getGuest_teamX() {
                return guest_teamX;
            }

            public String getGure_score() {
                return gure_score;
            }

            public String getHalf_score() {
                return half_score;
            }

            public String getHome_id() {
                return home_id;
            }

            public String getHome_score() {
                return home_score;
            }

            public String getHome_teamX() {
                return home_teamX;
            }

            public String getPan1() {
                return pan1;
            }

            public String getPan2() {
                return pan2;
            }

            public String getTime() {
                return time;
            }

            public String getSclass_nameX() {
                return sclass_nameX;
            }

            public void setSclass_id(String sclass_id) {
                this.sclass_id = sclass_id;
            }

            public void setGuest_id(String guest_id) {
                this.guest_id = guest_id;
            }

            public void setGuest_teamX(String guest_teamX) {
                this.guest_teamX = guest_teamX;
            }

            public void setGure_score(String gure_score) {
                this.gure_score = gure_score;
            }

            public void setHalf_score(String half_score) {
                this.half_score = half_score;
            }

            public void setHome_id(String home_id) {
                this.home_id = home_id;
            }

            public void setHome_score(String home_score) {
                this.home_score = home_score;
            }

            public void setHome_teamX(String home_teamX) {
                this.home_teamX = home_teamX;
            }

            public void setPan1(String pan1) {
                this.pan1 = pan1;
            }

            public void setPan2(String pan2) {
                this.pan2 = pan2;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setSclass_nameX(String sclass_nameX) {
                this.sclass_nameX = sclass_nameX;
            }
        }

        public static class GuestRecentXBean {
            @SerializedName("guest_corner_num")
            private String guest_corner_numX;
            @SerializedName("guest_id")
            private String guest_idX;
            @SerializedName("guest_team")
            private String guest_teamX;
            @SerializedName("home_corner_num")
            private String home_corner_numX;
            @SerializedName("home_id")
            private String home_idX;
            @SerializedName("home_team")
            private String home_teamX;
            /**
             * id, time and total_corner carry no annotation, so their field names are the keys
             * themselves.
             */
            private String id;
            @SerializedName("sclass_name")
            private String sclass_nameX;
            private String time;
            /**
             * total_corner is its own text value; the code does not relate it to the two per-side
             * counts.
             */
            private String total_corner;

            public String getGuest_corner_numX() {
                return guest_corner_numX;
            }

            public String getGuest_idX() {
                return guest_idX;
            }

            public String getGuest_teamX() {
                return guest_teamX;
            }

            public String getHome_corner_numX() {
                return home_corner_numX;
            }

            public String getHome_idX() {
                return home_idX;
            }

            public String getHome_teamX() {
                return home_teamX;
            }

            public String getId() {
                return id;
            }

            public String getSclass_nameX() {
                return sclass_nameX;
            }

            public String getTime() {
                return time;
            }

            public String getTotal_corner() {
                return total_corner;
            }

            public void setGuest_corner_numX(String guest_corner_numX) {
                this.guest_corner_numX = guest_corner_numX;
            }

            public void setGuest_idX(String guest_idX) {
                this.guest_idX = guest_idX;
            }

            public void setGuest_teamX(String guest_teamX) {
                this.guest_teamX = guest_teamX;
            }

            public void setHome_corner_numX(String home_corner_numX) {
                this.home_corner_numX = home_corner_numX;
            }

            public void setHome_idX(String home_idX) {
                this.home_idX = home_idX;
            }

            public void setHome_teamX(String home_teamX) {
                this.home_teamX = home_teamX;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSclass_nameX(String sclass_nameX) {
                this.sclass_nameX = sclass_nameX;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTotal_corner(String total_corner) {
                this.total_corner = total_corner;
            }
        }

        /**
         * Same fields, keys and mappings as GuestRecentXBean, declared as a separate class.
         */
        public static class HomeRecentXBean {
            @SerializedName("guest_corner_num")
            private String guest_corner_numX;
            @SerializedName("guest_id")
            private String guest_idX;
            @SerializedName("guest_team")
            private String guest_teamX;
            @SerializedName("home_corner_num")
            private String home_corner_numX;
            @SerializedName("home_id")
            private String home_idX;
            @SerializedName("home_team")
            private String home_teamX;
            private String id;
            @SerializedName("sclass_name")
            private String sclass_nameX;
            private String time;
            private String total_corner;

            public String getGuest_corner_numX() {
                return guest_corner_numX;
            }

            public String getGuest_idX() {
                return guest_idX;
            }

            public String getGuest_teamX() {
                return guest_teamX;
            }

            public String getHome_corner_numX() {
                return home_corner_numX;
            }

            public String getHome_idX() {
                return home_idX;
            }

            public String getHome_teamX() {
                return home_teamX;
            }

            public String getId() {
                return id;
            }

            public String getSclass_nameX() {
                return sclass_nameX;
            }

            public String getTime() {
                return time;
            }

            public String getTotal_corner() {
                return total_corner;
            }

            public void setGuest_corner_numX(String guest_corner_numX) {
                this.guest_corner_numX = guest_corner_numX;
            }

            public void setGuest_idX(String guest_idX) {
                this.guest_idX = guest_idX;
            }

            public void setGuest_teamX(String guest_teamX) {
                this.guest_teamX = guest_teamX;
            }

            public void setHome_corner_numX(String home_corner_numX) {
                this.home_corner_numX = home_corner_numX;
            }

            public void setHome_idX(String home_idX) {
                this.home_idX = home_idX;
            }

            public void setHome_teamX(String home_teamX) {
                this.home_teamX = home_teamX;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSclass_nameX(String sclass_nameX) {
                this.sclass_nameX = sclass_nameX;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTotal_corner(String total_corner) {
                this.total_corner = total_corner;
            }
        }

        /**
         * Element type of asia. It is the third class with the company_id, company_name and index
         * matrix shape shared with EuBean and BsBean.
         */
        public static class AsiaBean implements Serializable {
            private String company_id;
            private String company_name;
            private List<List<String>> index;

            public String getCompany_id() {
                return company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            /**
             * Returns the matrix reference, so a caller that sorts or trims it changes this bean.
             */
            public List<List<String>> getIndex() {
                return index;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public void setIndex(List<List<String>> index) {
                this.index = index;
            }
        }
    }
}
