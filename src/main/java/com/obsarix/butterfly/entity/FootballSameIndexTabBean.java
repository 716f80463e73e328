/*
 * Models a tabbed index view: one DataBean holds an sclass name and a list of tabs. Each tab holds
 * an index type, an indec_id and a list of CompanyBean entries. Each entry carries three index
 * values, four identical-index counts and a local select flag for UI state. Every level implements
 * Serializable, so the whole tree can go through Java serialization, as long as the list objects
 * placed in it are serializable too.
 */
package com.obsarix.butterfly.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization reaches the nested data only because DataBean, TabListBean and CompanyBean also
 * implement Serializable. Adding a nested field of a non-serializable type would make writing this
 * object throw NotSerializableException.
 */
public class FootballSameIndexTabBean extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean  implements Serializable{


        private String sclass_name;
        /**
         * Each element is one tab. The list may be null if never set, and getTab_list returns the
         * same reference without copying.
         */
        private List<TabListBean>  tab_list;

        public String getSclass_name() {
            return sclass_name;
        }

        public void setSclass_name(String sclass_name) {
            this.sclass_name = sclass_name;
        }

        public List<TabListBean> getTab_list() {
            return tab_list;
        }

        public void setTab_list(List<TabListBean> tab_list) {
            this.tab_list = tab_list;
        }

        /**
         * One tab. index_type and indec_id are plain strings and are not interpreted anywhere in
         * this class.
         */
        public static class TabListBean implements Serializable{

            /**
             * Entries for this tab, kept in the order they were added. This class neither sorts
             * nor deduplicates them by company_id.
             */
            private List<CompanyBean> company;
            private String indec_id;
            private String index_type;

            public List<CompanyBean> getCompany() {
                return company;
            }

            public void setCompany(List<CompanyBean> company) {
                this.company = company;
            }

            public String getIndec_id() {
                return indec_id;
            }

            public void setIndec_id(String indec_id) {
                this.indec_id = indec_id;
            }

            public String getIndex_type() {
                return index_type;
            }

            public void setIndex_type(String index_type) {
                this.index_type = index_type;
            }

            /**
             * One entry in a tab. Apart from select, every field is a string stored as given.
             */
            public static class CompanyBean implements Serializable{

                private String company_id;
                private String flat_index;
                /**
                 * The four identical_index counts are strings. Nothing checks that the flat, win
                 * and lose counts add up to the match count: for example, match "10" with win "4",
                 * flat "3" and lose "2" is accepted as is.
                 */
                private String identical_index_flat_num;
                private String identical_index_lose_num;
                private String identical_index_match_num;
                private String identical_index_win_num;
                private String lose_index;
                private String name;
                private String win_index;
                /**
                 * The only non-string field in the tree. It defaults to false for every new entry.
                 * Because it is not transient, its current value is serialized along with the
                 * rest, so a selection made before serializing survives a round trip.
                 */
                private boolean select;

                /**
                 * Plain read of the flag. Nothing in these classes clears other entries when one
                 * is selected, so several entries can be true at once unless callers manage that.
                 */
                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                public String getFlat_index() {
                    return flat_index;
                }

                public void setFlat_index(String flat_index) {
                    this.flat_index = flat_index;
                }

                public String getIdentical_index_flat_num() {
                    return identical_index_flat_num;
                }

                public void setIdentical_index_flat_num(String identical_index_flat_num) {
                    this.identical_index_flat_num = identical_index_flat_num;
                }

                public String getIdentical_index_lose_num() {
                    return identical_index_lose_num;
                }

                public void setIdentical_index_lose_num(String identical_index_lose_num) {
                    this.identical_index_lose_num = identical_index_lose_num;
                }

                public String getIdentical_index_match_num() {
                    return identical_index_match_num;
                }

                public void setIdentical_index_match_num(String identical_index_match_num) {
                    this.identical_index_match_num = identical_index_match_num;
                }

                public String getIdentical_index_win_num() {
                    return identical_index_win_num;
                }

                public void setIdentical_index_win_num(String identical_index_win_num) {
                    this.identical_index_win_num = identical_index_win_num;
                }

                public String getLose_index() {
                    return lose_index;
                }

                public void setLose_index(String lose_index) {
                    this.lose_index = lose_index;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getWin_index() {
                    return win_index;
                }

                public void setWin_index(String win_index) {
                    this.win_index = win_index;
                }
            }
        }
    }
}
