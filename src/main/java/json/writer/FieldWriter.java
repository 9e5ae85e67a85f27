/*
 * Fluent writer that records a value under a field descriptor. Each method returns a FieldWriter,
 * so calls can be chained, and any call may fail with IOException.
 */
package json.writer;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeDouble(FieldDescriptor fieldDescriptor, double d) throws IOException;

    FieldWriter writeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;

    FieldWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    FieldWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    FieldWriter writeInt(FieldDescriptor fieldDescriptor, int i) throws IOException;
}
