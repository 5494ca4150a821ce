/*
 * Every table, index, language-table and cross-table name goes through one synchronized helper.
 * The helper upper-cases the proposal, turns each character outside A-Z, 0-9 and underscore into
 * an underscore, and appends the first free number. Names handed out are remembered in one set for
 * the life of the instance, so asking again for the same node yields a new name. Field names are
 * only upper-cased, and the dictionary-file methods do nothing.
 */
package com.sap.caf.foundation.testhost;

import com.sap.caf.foundation.ITableNameService;
import com.sap.caf.foundation.ITableStatus;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The host's table-name service: upper-case names from the proposal, made unique in this JVM by a number
 * suffix; it generates no dictionary files, so there is nothing to delete.
 */
public class TestTableNameService implements ITableNameService {

	private final Set<String> taken = new HashSet<String>();

	/**
	 * The loop tries the bare base first, then base1, base2 and so on, skipping names already
	 * handed out or present in the caller's generated list. For example, a proposal order-x
	 * becomes ORDER_X; with ORDER taken and ORDER1 in the generated list, a proposal order yields
	 * ORDER2.
	 */
	private synchronized String unique(String proposal, List<String> generated) {
		String base = proposal.toUpperCase().replaceAll("[^A-Z0-9_]", "_");
		String name = base;
		for (int i = 1; taken.contains(name) || (generated != null && generated.contains(name)); i++) {
			name = base + i;
		}
		taken.add(name);
		return name;
	}

	public String getUniqueBOTableName(IBusinessObjectNode boNode, List<String> generatedTableNames) {
		return unique(boNode.getName(), generatedTableNames);
	}

	public String getUniqueBOTableName(IBusinessObjectNode boNode) {
		return getUniqueBOTableName(boNode, (List<String>) null);
	}

	/**
	 * A null or empty prefix falls back to the node name; otherwise the prefix alone is the
	 * proposal and the node name is not used.
	 */
	public String getUniqueBOTableName(IBusinessObjectNode boNode, String prefix, List<String> generatedTableNames) {
		return unique(prefix == null || prefix.isEmpty() ? boNode.getName() : prefix, generatedTableNames);
	}

	public String getUniqueBOTableName(IBusinessObjectNode boNode, String prefix) {
		return getUniqueBOTableName(boNode, prefix, null);
	}

	public String getUniqueBOIndexName(IBusinessObjectNode boNode) {
		return getUniqueBOIndexName(boNode, null);
	}

	public String getUniqueBOIndexName(IBusinessObjectNode boNode, List<String> generatedTableNames) {
		return unique(boNode.getName() + "_I", generatedTableNames);
	}

	public String getUniqueBOLanguageTableName(IBusinessObjectNode boNode) {
		return getUniqueBOLanguageTableName(boNode, null);
	}

	public String getUniqueBOLanguageTableName(IBusinessObjectNode boNode, List<String> generatedTableNames) {
		return unique(boNode.getName() + "_L", generatedTableNames);
	}

	public String getUniqueCrossTableName(IBusinessObjectNode first, IBusinessObjectNode second) {
		return getUniqueCrossTableName(first, second, null);
	}

	public String getUniqueCrossTableName(IBusinessObjectNode first, IBusinessObjectNode second, List<String> generatedTableNames) {
		return unique(first.getName() + "_" + second.getName(), generatedTableNames);
	}

	public String createFieldName(IProjectDefinition project, String fieldNameProposal, IRelationalTableAspect tableAspect) {
		// Field names skip both the uniqueness check and the character replacement.
		return fieldNameProposal.toUpperCase();
	}

	public ITableStatus getDtTableStatus() {
		return new ITableStatus() {
			public void initTablesForDelete(IProjectDefinition element) {
			}

			public ArrayList<String> getTablesForDelete() {
				return new ArrayList<String>();
			}

			public Status getStatus() {
				return new Status();
			}

			public boolean hasDeletedFile() {
				return false;
			}

			public void setDeletedFileFlag() {
			}
		};
	}

	public Status deleteDictionaryFile(IBusinessObjectNode boNode, String relPath, boolean deleteForced) {
		return new Status();
	}

	public boolean isDDIC_ColumnGenerated(IAttribute attr) {
		return false;
	}

	public void addWarningOnExistingDictionaryColumn(IAttribute dicAtt, Status localStatus) {
	}
}
