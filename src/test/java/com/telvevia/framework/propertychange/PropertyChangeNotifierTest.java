/*
 * Checks that PropertyChangeNotifier delivers an event only to observers registered for that
 * event's property name, and stops once the observer is removed. The observer listens only for
 * COLOR and records each event it receives, so the list shows which fires got through.
 */
package com.telvevia.framework.propertychange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PropertyChangeNotifierTest {

    private enum Names implements PropertyNameEnum {
        COLOR, SIZE;

        @Override
        public String getPropertyName() {
            // Turns COLOR into "color", the same string the fired events carry, so those events
            // pair with this constant.
            return name().toLowerCase();
        }
    }

    private final List<String> received = new ArrayList<String>();

    private final PropertyChangeObserver colorObserver = new PropertyChangeObserver() {
        @Override
        public PropertyNameEnum[] getPropertyNames() {
            return new PropertyNameEnum[] { Names.COLOR };
        }

        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            // Records name and new value together, so one string check confirms both which event
            // arrived and what it carried.
            received.add(evt.getPropertyName() + "=" + evt.getNewValue());
        }
    };

    @Test
    public void firesByNameUntilTheObserverIsRemoved() {
        PropertyChangeNotifier notifier = new PropertyChangeNotifier();
        notifier.addPropertyChangeObserver(colorObserver);
        assertTrue(notifier.hasListeners(Names.COLOR));
        assertFalse(notifier.hasListeners(Names.SIZE));

        // No observer listens for "size", so this event should leave the list empty.
        notifier.firePropertyChange(new PropertyChangeEvent(this, "size", 1, 2));
        notifier.firePropertyChange(new PropertyChangeEvent(this, "color", "red", "blue"));
        notifier.removePropertyChangeObserver(colorObserver);
        // The observer was removed on the line above, so this "green" change should not be
        // recorded.
        notifier.firePropertyChange(new PropertyChangeEvent(this, "color", "blue", "green"));

        // Only the red-to-blue change, fired while the observer was registered, should appear.
        assertEquals("[color=blue]", received.toString());
        assertFalse(notifier.hasListeners(Names.COLOR));
    }
}
