/*
 * Routes property change events to observers by property name. Adding an observer files it under
 * each name it reports, and removing it takes it out of those lists. Firing compares the event's
 * string name with each key's string, then calls every non-null observer in the matching lists.
 */
package com.telvevia.framework.propertychange;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PropertyChangeNotifier {

    /**
     * An observer sits in one list per name it declared, and adding it twice puts it in each list
     * twice.
     */
    private Map<PropertyNameEnum, List<PropertyChangeObserver>> propertyChangeListenerMap = new HashMap<PropertyNameEnum, List<PropertyChangeObserver>>();

    public void addPropertyChangeObserver(PropertyChangeObserver propertyChangeObserver) {
        if (propertyChangeObserver != null) {
            PropertyNameEnum[] propertyNameEnum = propertyChangeObserver.getPropertyNames();
            for (PropertyNameEnum propertyName : propertyNameEnum) {
                if (!propertyChangeListenerMap.containsKey(propertyName)) {
                    propertyChangeListenerMap.put(propertyName, new ArrayList<PropertyChangeObserver>());
                }
                // Registration follows the names getPropertyNames returns at this moment, so
                // removal only works fully if it later returns the same names.
                propertyChangeListenerMap.get(propertyName).add(propertyChangeObserver);
            }
        }
    }

    public void removePropertyChangeObserver(PropertyChangeObserver propertyChangeObserver) {
        if (propertyChangeObserver != null) {
            PropertyNameEnum[] propertyNameEnum = propertyChangeObserver.getPropertyNames();
            for (PropertyNameEnum propertyName : propertyNameEnum) {
                // A name that was never registered makes get return null, so the observer must
                // have been added before it is removed.
                propertyChangeListenerMap.get(propertyName).remove(propertyChangeObserver);
            }
        }
    }

    public void firePropertyChange(PropertyChangeEvent propertyChangeEvent) {
        for (PropertyNameEnum propertyName : propertyChangeListenerMap.keySet()) {
            // Keys are matched by string, so if two name objects return the same string, both of
            // their lists are notified. An event with a null name matches no key.
            if (propertyName.getPropertyName().equals(propertyChangeEvent.getPropertyName())) {
                for (PropertyChangeObserver propertyChangeListener : propertyChangeListenerMap.get(propertyName)) {
                    if (propertyChangeListener != null) {
                        propertyChangeListener.propertyChange(propertyChangeEvent);
                    }
                }
            }
        }
    }

    public boolean hasListeners(PropertyNameEnum propertyEnum){
        // Removing the last observer leaves an empty list under its key, which is why the
        // emptiness check is needed beside containsKey.
        if(propertyChangeListenerMap.containsKey(propertyEnum) 
                && !propertyChangeListenerMap.get(propertyEnum).isEmpty()){
            return true;
        }
        return false;
    }
}
