package com.sap.caf.foundation.translation;

import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Holds one translation rule per language table aspect, in the order the aspects are returned.
 */
public class Pattern {
    private List<Rule> rules;

    /**
     *          Not to be used.
     */
    private Pattern() {

    }

    public List<Rule> getRules() {
        return this.rules;
    }

    /**
     *          Generates CMF pattern out of the language table aspects in the given BO
     *          node.
     * 
     *          @param cmfBONode
     *                          The BO node to analyze
     * @return
     *          A new {@link Pattern} generated out of language table aspects within the given
     *          bo node
     */
    public static Pattern createPattern(IBusinessObjectNode cmfBONode) {
        List<Rule> rules = new ArrayList<Rule>();

        // The cast assumes the main interface of every node passed here is a CAF interface; any
        // other type fails with ClassCastException.
        IBONodeCAFInterface cmfInterface = (IBONodeCAFInterface) cmfBONode.getMainInterface();

        for (ILanguageTableAspect cmfLTAspect : cmfInterface.getLanguageTableAspectFromAspects()) {

            String tableName = cmfLTAspect.getName();
            Collection<IColumn> columns = cmfLTAspect.getColumns();

            // The array is sized from the collection, so an aspect with no columns still yields a
            // rule with zero attribute columns.
            String[] attributeColumnNames = new String[columns.size()];
            int attributeColumnIndex = 0;
            for (IColumn column : columns) {
                attributeColumnNames[attributeColumnIndex] = column.getFieldName();
                attributeColumnIndex++;
            }

            // Every rule uses the same fixed key, foreign key and language column names; only
            // table and attribute columns vary per aspect.
            Rule rule = new Rule(tableName, "OBJECTKEY", "MASTER_FK", "LANG", attributeColumnNames);
            rules.add(rule);
        }

        Pattern pattern = new Pattern();
        pattern.rules = rules;

        return pattern;
    }
}
