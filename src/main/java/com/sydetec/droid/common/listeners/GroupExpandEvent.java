/*
 * Carries the expanded group position so GroupExpandHandler can call onGroupExpanded with it
 * inside runGuarded; apply returns null.
 */
package com.sydetec.droid.common.listeners;

import com.sydetec.util.ThrowingMapper;

class GroupExpandEvent implements ThrowingMapper{
	
	final GroupExpandHandler owner;
	final int position;
	
	GroupExpandEvent(GroupExpandHandler owner,int position){
		this.owner = owner;
		this.position = position;
	}
	
	@Override
	public Object apply(Object parameters) {
		return invoke((Void) parameters);
	}
	
	public Void invoke(Void v){
		owner.onGroupExpanded(position);
		return null;
	}
	
}
