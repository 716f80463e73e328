package com.obsarix.butterfly.dao.entity;

/**
 * One football match row of the home list; the columns are those of the football match table.
 */
public class HomeFootGoBean extends DataBean {
}
