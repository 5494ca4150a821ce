/*
 * Declares what a semantical unit manager offers: a map of units keyed by Id that can be read,
 * added to and cleared, handling of excluded sessions between a current and an imported model, a
 * session list, and disposal.
 */
package com.sap.caf.foundation.mfw.semanticalunits;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.semanticalunits.impl.SemanticalUnit;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ISemanticalUnitManager {
    /**
     * AbstractSemanticalUnitManager returns its own map rather than a copy, so callers see later
     * changes and can change the stored units.
     */
    public Map<Id, SemanticalUnit> getSemanticalUnits();
    
    public void addSemanticalUnit(SemanticalUnit semanticalUnit);
    
    public void clearSemanticalUnits();
    
    public Map<Id, SemanticalUnit> loadAllSemanticalUnitSessions();

    public Set<String> analyzeExcludedSessions(IModel current, IModel import_);

    public void setExcludedSessions(Set<String> excludedSessions);

    public List<String> getSessions();

    /**
     * AbstractSemanticalUnitManager removes its EventManager termination listener here; until then
     * it keeps receiving terminations.
     */
    public void dispose();

}
