package com.lanremex.comms.http;

import java.util.ArrayList;
import java.util.List;

public class AttributeSet implements IAttributeSet {

	private final List<IAttribute> attributes = new ArrayList<IAttribute>();

	public void addAttribute(IAttribute attribute) {
		attributes.add(attribute);
	}

	public int getAttributeCount() {
		return attributes.size();
	}

	public IAttribute getAttributeAt(int index) {
		return attributes.get(index);
	}
}
