/*
 * Groups model changes into semantical units by listening for event terminations. The constructor
 * registers with EventManager and dispose unregisters. When a ModelEvent with nested events ends,
 * its target, property and secondary target form an Id that keys a unit in the map; the unit is
 * created on first sight, then the targets of the event and of each nested event are added to it.
 */
package com.sap.caf.foundation.mfw.semanticalunits.impl;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.semanticalunits.ISemanticalUnitManager;
import com.sap.caf.foundation.mfw.semanticalunits.Id;
import com.sap.caf.foundation.mfw.semanticalunits.SemanticalUnitElement;
import com.sap.caf.foundation.mls.eventing.Event;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IEventTerminationListener;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSemanticalUnitManager implements IEventTerminationListener, ISemanticalUnitManager {

	protected IModel model;
	
	private Map<Id, SemanticalUnit> semanticalUnits = new HashMap<Id, SemanticalUnit>();

	public AbstractSemanticalUnitManager(IModel model) {
		this.model = model;
		EventManager.addEventTerminationListener(this);
	}

	@Override
	public void dispose() {
		EventManager.removeEventTerminationListener(this);
	}

	public void handleTermination(final Event e, 
			final Collection<Event> nestedEvents, 
			boolean outermost) {
		// A terminated event without nested events never creates or extends a unit.
		if (nestedEvents.size() == 0) return;
		SemanticalUnitElement representative = null;
		if (e instanceof ModelEvent) {
			ModelEvent modelEvent = (ModelEvent) e;
			final Object target = e.getTarget();
			if (target instanceof IMFWElement) {
				// The secondary target is cast without a type check, so a secondary target that is
				// not an IMFWElement throws ClassCastException here.
				representative = new SemanticalUnitElement((IMFWElement) target, modelEvent.getTargetPropertyDescriptor(), (IMFWElement) modelEvent.getSecondaryTarget());
				Id id = representative.getId();
				SemanticalUnit unit = semanticalUnits.get(id);
				if (unit == null) {
					unit = new SemanticalUnit();
					unit.setRepresentativeElement(representative);
					// The default name is null; subclasses can override generateUnitName to supply
					// one.
					unit.setName(generateUnitName(unit, representative));
					semanticalUnits.put(id, unit);
				}
				
				// Each call may add the same Ids again through the event chain; the unit's set
				// keeps only one of each.
				SemanticalUnitUtils.addEventTargetToUnit(e, unit);

				for (Event event: nestedEvents) {
					SemanticalUnitUtils.addEventTargetToUnit(event, unit);
				}
			}
		} 
	}

	protected String generateUnitName(SemanticalUnit unit, SemanticalUnitElement representative) {
		return null;
	}

	@Override
	public Map<Id, SemanticalUnit> getSemanticalUnits() {
		return semanticalUnits;
	}

	@Override
	public void addSemanticalUnit(SemanticalUnit unit) {
		// Keyed by the unit's representative Id, which is null if no representative was ever set.
		semanticalUnits.put(unit.getRepresentativeData(), unit);
	}

	@Override
	public void clearSemanticalUnits() {
		semanticalUnits.clear();
	}

}
