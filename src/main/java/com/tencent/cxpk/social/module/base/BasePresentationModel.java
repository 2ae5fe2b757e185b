/*
 * Gives RoboBinding presentation models one lazily created change-support object, so firing a
 * named property change notifies the views bound to it.
 */
package com.tencent.cxpk.social.module.base;

import org.robobinding.presentationmodel.HasPresentationModelChangeSupport;
import org.robobinding.presentationmodel.PresentationModelChangeSupport;

public class BasePresentationModel implements HasPresentationModelChangeSupport {

    protected PresentationModelChangeSupport changeSupport;

    @Override
    public PresentationModelChangeSupport getPresentationModelChangeSupport() {
        if (changeSupport != null) {
            return changeSupport;
        }
        changeSupport = new PresentationModelChangeSupport(this);
        return changeSupport;
    }

    public void firePropertyChange(String name) {
        getPresentationModelChangeSupport().firePropertyChange(name);
    }

    /**
     * Fires one change per name, in the order given.
     */
    public void firePropertyChange(String... name) {
        for (int i = 0; i < name.length; i++) {
            getPresentationModelChangeSupport().firePropertyChange(name[i]);
        }
    }
}
