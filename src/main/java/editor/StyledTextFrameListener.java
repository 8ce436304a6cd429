/*
 * Callbacks for one EditableFrameView layer made from LL_Add_TextActivity's result (request 2),
 * kept in step with FrameEditor. Delete drops the layer from frames and the container, move-to-end
 * reorders frames, and select switches the static selectedFrame. FrameEditor builds one listener
 * per layer and binds it to that layer.
 */
package editor;

import widget.EditableFrameView;

import vector.media.independencephotoframe.app.AppCont.Activity.FrameEditor;

public class StyledTextFrameListener implements EditableFrameView.FrameViewListener {
   public final FrameEditor editor;
   public final EditableFrameView frame;

   public StyledTextFrameListener(FrameEditor editor, EditableFrameView frame) {
      this.editor = editor;
      this.frame = frame;
   }

   @Override
   public void onDelete() {
      // Removes the frame bound at construction, from both the list and the container, not a frame
      // passed in.
      this.editor.frames.remove(this.frame);
      this.editor.container.removeView(this.frame);
   }

   @Override
   public void onMoveToEnd(EditableFrameView frameView) {
      // frameView must be in the list, or indexOf gives -1 and remove throws. A frame already last
      // stays where it is.
      int index = this.editor.frames.indexOf(frameView);
      if (index != this.editor.frames.size() - 1) {
         frameView = this.editor.frames.remove(index);
         // Adding at size() appends, so the frame becomes the last list entry. Only the list is
         // reordered here; the container's child order stays as it was.
         this.editor.frames.add(this.editor.frames.size(), frameView);
      }

   }

   @Override
   public void onSelect(EditableFrameView frameView) {
      // selectedFrame is static and must be non-null before the first select. The old frame leaves
      // edit mode before the new one enters it.
      FrameEditor.selectedFrame.setInEdit(false);
      FrameEditor.selectedFrame = frameView;
      FrameEditor.selectedFrame.setInEdit(true);
   }
}
