/*
 * One flat row shape serves both tool rows and team rows, so the fields of the other kind are
 * absent and read as "" through the getters. An empty tools_id or team_id is therefore what tells
 * the two kinds apart.
 */
package com.obsarix.butterfly.entity;

/** A tool (tools_id, tools_name) or, in a tool's team list, a team with its rank and logo. */
public class ToolPlayBean {
    private String tools_id;
    private String tools_name;
    private String team_id;
    private String team_name;
    private String team_img_url;
    private String first_rank;

    public String getTools_id() { return tools_id == null ? "" : tools_id; }
    public void setTools_id(String tools_id) { this.tools_id = tools_id; }
    public String getTools_name() { return tools_name == null ? "" : tools_name; }
    public void setTools_name(String tools_name) { this.tools_name = tools_name; }
    public String getTeam_id() { return team_id == null ? "" : team_id; }
    public void setTeam_id(String team_id) { this.team_id = team_id; }
    public String getTeam_name() { return team_name == null ? "" : team_name; }
    public void setTeam_name(String team_name) { this.team_name = team_name; }
    public String getTeam_img_url() { return team_img_url == null ? "" : team_img_url; }
    public void setTeam_img_url(String team_img_url) { this.team_img_url = team_img_url; }
    /**
     * The rank is text: compare it numerically only after parsing, since as text "10" sorts before
     * "2".
     */
    public String getFirst_rank() { return first_rank == null ? "" : first_rank; }
    public void setFirst_rank(String first_rank) { this.first_rank = first_rank; }
}
