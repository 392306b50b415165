/*
 * Event carrying a single isSelectMe flag, set by the constructor and changeable later.
 */
package com.prinorix.micfit.model.event;

public class GetHeadFriendListEvent {
    boolean isSelectMe;

    public GetHeadFriendListEvent(boolean isSelectMe) {
        this.isSelectMe = isSelectMe;
    }

    public boolean isSelectMe() {
        return isSelectMe;
    }

    public void setSelectMe(boolean selectMe) {
        isSelectMe = selectMe;
    }
}
