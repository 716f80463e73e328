// Stand-in for Aliyun IM's ImGroupListener: members joining or leaving a joined group, and being
// removed from it.
package com.aliyun.im.interaction;

import java.util.ArrayList;

public interface ImGroupListener {
    void onMemberChange(String groupId, int memberCount, ArrayList<ImUser> joinUsers, ArrayList<ImUser> leaveUsers);

    void onExit(String groupId, int reason);
}
