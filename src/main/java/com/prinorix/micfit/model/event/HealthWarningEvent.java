/*
 * Event bundling a HealthWarningModel with two int values, state and openType, all passed to the
 * constructor and each replaceable through its setter.
 */
package com.prinorix.micfit.model.event;

import com.prinorix.common.network.entity.healthwarning.HealthWarningModel;

public class HealthWarningEvent {
    private HealthWarningModel healthWarningModel;
    /**
     * Capitalised field name; the constructor's lowercase state parameter is assigned to it
     * without this, since the names differ.
     */
    private int State;
    private int openType;

    public HealthWarningEvent(HealthWarningModel healthWarningModel, int state, int openType) {
        this.healthWarningModel = healthWarningModel;
        State = state;
        this.openType = openType;
    }

    public HealthWarningModel getHealthWarningModel() {
        return healthWarningModel;
    }

    public void setHealthWarningModel(HealthWarningModel healthWarningModel) {
        this.healthWarningModel = healthWarningModel;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }
}
