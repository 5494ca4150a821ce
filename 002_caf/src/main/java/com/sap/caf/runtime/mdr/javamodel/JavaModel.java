/*
 * Indexes the Java-side view of one model: structures by fully qualified name, methods by their
 * operation, and other Java elements by GUID, all filled in by package code through the
 * package-private maps. Structure lookup falls back to the Java models of referenced applications,
 * as supplied by the model's persistency provider.
 */
package com.sap.caf.runtime.mdr.javamodel;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.runtime.mdr.Model;
import com.sap.caf.runtime.mdr.PersistencyProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JavaModel {
	private Model model;
	Map<String, StructureInfo> structures;
	Map<IOperation, Method> methods;

	Map<String, Object> javaModelElements;

	public Object getJavaModelElement(IMFWElement cafElement) {
		// Returns null when nothing has been stored under the element's GUID.
		return javaModelElements.get(cafElement.getGUID());
	}

	JavaModel(Model model) {
		assert model != null;
		this.model = model;
		structures = new HashMap<String, StructureInfo>();
		methods = new HashMap<IOperation, Method>();

		javaModelElements = new HashMap<String, Object>();
	}

	public IModel getModel() {
		return model;
	}

	public List<StructureInfo> getStructures() {
		return new ArrayList<StructureInfo>(structures.values());
	}

	/**
	 * Checks this model first, then each referenced Java model in the provider's order, each of
	 * which repeats the same search; the first non-null hit wins, and null means no model knows
	 * the name.
	 */
	public StructureInfo getStructure(String name) {
		if (structures.containsKey(name)) {
			return structures.get(name);
		} else {
			PersistencyProvider persistencyProvider = (PersistencyProvider) model
					.getModelPersistencyProvider();
			for (JavaModel referencedJavaModel : persistencyProvider
					.getReferencedJavaModels(this)) {
				StructureInfo structure = referencedJavaModel
						.getStructure(name);
				if (structure != null) {
					return structure;
				}
			}
			return null;
		}
	}

	public Method getMethod(IOperation operation) {
		return methods.get(operation);
	}
}
