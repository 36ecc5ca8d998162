/*
 * A listener that also declares which property names it wants events for.
 */
package com.telvevia.framework.propertychange;

import java.beans.PropertyChangeListener;

public interface PropertyChangeObserver extends PropertyChangeListener{
    public PropertyNameEnum[] getPropertyNames();
}
