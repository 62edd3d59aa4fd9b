// Stand-in for Forge, holding only what this mod calls: an anonymous subclass names the type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
	protected final String getType() {
		Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
		return type instanceof ParameterizedType parameterized ? parameterized.getRawType().getTypeName() : type.getTypeName();
	}
}
