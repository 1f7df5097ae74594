/*
 * Builds protobuf Scene messages holding an int id, a name and a repeated list of Action messages.
 * The actions are held in one of two places. Until the field builder exists they sit in a plain
 * list, shared with built messages until a write needs a private copy. After that, a
 * RepeatedFieldBuilder takes the list over. buildPartial copies the fields into a new Scene along
 * with presence bits, and mergeScene folds in only the fields another Scene has set.
 */
package unnamed;

import com.garrinor.smartstore.mqtttest.SmartStore;
import com.garrinor.smartstore.mqtttest.SmartStore.Action;
import com.garrinor.smartstore.mqtttest.SmartStore.Scene;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builder for Scene. Bit 0x1 of bitField marks the id as set, 0x2 the name, and 0x4 marks the
 * actions list as a mutable copy this builder owns.
 */
public final class SceneBuilder
        extends GeneratedMessage.Builder<SceneBuilder>
        implements SceneOrBuilder
{

    private int bitField;

    private int id;

    /**
     * Declared as Object so it can hold either a String or the raw value that mergeScene copies
     * from Scene.getNameRaw.
     */
    private Object sceneName = "";

    /**
     * Starts as a shared immutable empty list, and becomes null once getActionsFieldBuilder has
     * handed it to actionsBuilder.
     */
    private List<SmartStore.Action> actions = java.util.Collections.emptyList();

    private RepeatedFieldBuilder<Action, ActionBuilder, ActionOrBuilder> actionsBuilder;

    /**
     * The assigner argument is ignored, and only the parent is passed on.
     */
    public SceneBuilder(final SmartStore.SSMsg.Parent builderParent, final SmartStoreDescriptorAssigner assigner) {
        this(builderParent);
    }

    public static SceneBuilder newBuilder() {
        return SceneBuilder.create();
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return SmartStore.getSceneAccessorTable().ensureFieldAccessorsInitialized(Scene.class, SceneBuilder.class);
    }

    private SceneBuilder() {
        this.initBuilders();
    }

    private SceneBuilder(final SmartStore.SSMsg.Parent builderParent) {
        super(builderParent);
        this.initBuilders();
    }

    private void initBuilders() {
        // The field builder is created up front only when Scene asks for it, and otherwise lazily.
        if (!Scene.isAlwaysUseFieldBuilders()) {
            return;
        }
        this.getActionsFieldBuilder();
    }

    private static SceneBuilder create() {
        return new SceneBuilder();
    }

    @Override
    public SceneBuilder clear() {
        super.clear();
        this.id = 0;
        // Clearing bit 0x1 makes the id read as unset again, not merely zero.
        this.bitField &= 0xFFFFFFFE;
        this.sceneName = "";
        this.bitField &= 0xFFFFFFFD;
        // The list goes back to the shared empty one, which this builder does not own, so bit 0x4
        // must be dropped as well.
        if (this.actionsBuilder == null) {
            this.actions = java.util.Collections.emptyList();
            this.bitField &= 0xFFFFFFFB;
        }
        else {
            this.actionsBuilder.clear();
        }
        return this;
    }

    @Override
    public SceneBuilder clone() {
        // Copies by building a partial message and merging it into a fresh builder, so unset
        // fields stay unset in the copy.
        return create().mergeScene(this.buildPartial());
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return SmartStore.getSceneDescriptor();
    }

    @Override
    public Scene getDefaultInstanceForType() {
        return Scene.getDefaultScene();
    }

    @Override
    public Scene build() {
        final Scene result = this.buildPartial();
        // The only difference from buildPartial is this check, which asks the built Scene and not
        // this builder, whose isInitialized always returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Scene buildPartial() {
        final Scene scene = new Scene(this, null);
        final int bitField = this.bitField;
        // Collects presence bits for the message. Id and name values are always copied, but
        // hasId and hasName depend on these bits.
        int toBitField = 0;
        if ((bitField & 0x1) == 0x1) {
            toBitField = 1;
        }
        Scene.setId(scene, this.id);
        if ((bitField & 0x2) == 0x2) {
            toBitField |= 0x2;
        }
        Scene.setName(scene, this.sceneName);
        // The owned list is wrapped as unmodifiable and shared with the Scene. Bit 0x4 is cleared
        // so that a later add copies the list rather than changing what the Scene holds.
        if (this.actionsBuilder == null) {
            if ((this.bitField & 0x4) == 0x4) {
                this.actions = java.util.Collections.unmodifiableList(this.actions);
                this.bitField &= 0xFFFFFFFB;
            }
            Scene.setActions(scene, this.actions);
        }
        else {
            Scene.setActions(scene, this.actionsBuilder.build());
        }
        Scene.setBitField(scene, toBitField);
        this.onBuilt();
        return scene;
    }

    @Override
    public SceneBuilder mergeFrom(final Message message) {
        if (message instanceof Scene) {
            return this.mergeScene((Scene)message);
        }
        super.mergeFrom(message);
        return this;
    }

    public SceneBuilder mergeScene(final Scene scene) {
        // Merging the default instance changes nothing.
        if (scene == Scene.getDefaultScene()) {
            return this;
        }
        // Fields that are set in scene overwrite this builder's values, and unset ones leave them
        // alone.
        if (scene.hasId()) {
            this.setId(scene.getId());
        }
        if (scene.hasName()) {
            this.bitField |= 0x2;
            this.sceneName = Scene.getNameRaw(scene);
            this.onChanged();
        }
        if (this.actionsBuilder == null) {
            if (!Scene.getActions(scene).isEmpty()) {
                // An empty list simply adopts scene's list without copying and without owning it.
                // A non-empty one is copied if needed and then appended to, so 2 actions here
                // merged with 3 there gives 5, in that order.
                if (this.actions.isEmpty()) {
                    this.actions = Scene.getActions(scene);
                    this.bitField &= 0xFFFFFFFB;
                }
                else {
                    this.ensureActionsMutable();
                    this.actions.addAll(Scene.getActions(scene));
                }
                this.onChanged();
            }
        }
        else if (!Scene.getActions(scene).isEmpty()) {
            // An empty field builder is dropped in favour of scene's list, and is recreated only
            // when Scene always uses field builders for actions.
            if (this.actionsBuilder.isEmpty()) {
                this.actionsBuilder.dispose();
                this.actionsBuilder = null;
                this.actions = Scene.getActions(scene);
                this.bitField &= 0xFFFFFFFB;
                this.actionsBuilder = (Scene.isAlwaysUseFieldBuildersForActions() ? this.getActionsFieldBuilder() : null);
            }
            else {
                this.actionsBuilder.addAllMessages(Scene.getActions(scene));
            }
        }
        this.mergeUnknownFields(scene.getUnknownFields());
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public SceneBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        Scene s = null;
        try {
            s = Scene.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException ex) {
            s = (Scene)ex.getUnfinishedMessage();
            throw ex;
        }
        finally {
            if (s != null) {
                this.mergeScene(s);
            }
        }
        return this;
    }

    public SceneBuilder setId(final int id) {
        this.bitField |= 0x1;
        this.id = id;
        this.onChanged();
        return this;
    }

    private void ensureActionsMutable() {
        // Copies into an ArrayList this builder owns only once, because later calls see bit 0x4
        // and reuse it.
        if ((this.bitField & 0x4) != 0x4) {
            this.actions = new ArrayList<Action>(this.actions);
            this.bitField |= 0x4;
        }
    }

    private RepeatedFieldBuilder<Action, ActionBuilder, ActionOrBuilder> getActionsFieldBuilder() {
        if (this.actionsBuilder == null) {
            // The field builder takes the current list and is told by bit 0x4 whether it may
            // change that list in place. actions is then nulled, so only the field builder holds
            // entries.
            this.actionsBuilder = new RepeatedFieldBuilder<Action, ActionBuilder, ActionOrBuilder>(this.actions, (this.bitField & 0x4) == 0x4, this.getParentForChildren(), this.isClean());
            this.actions = null;
        }
        return this.actionsBuilder;
    }
}
