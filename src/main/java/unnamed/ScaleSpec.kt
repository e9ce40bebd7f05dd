/*
 * A data class, so two specs with equal names, threshold and ids compare equal, and copy can
 * change one setting.
 */
package unnamed

/**
 * Detector settings: the model's classes (COCO, as YOLO11 is trained), the minimum score and the
 * class ids kept (empty keeps all).
 */
data class ScaleSpec(
    val classNames: List<String> = COCO_CLASSES,
    val threshold: Float = 0.25f,
    val allowedIds: Set<Int> = emptySet()
)

/**
 * Split only on commas, so names with spaces stay whole. The 80 names are 0-based by position,
 * with "person" at 0 and "car" at 2.
 */
private val COCO_CLASSES = ("person,bicycle,car,motorcycle,airplane,bus,train,truck,boat,traffic light,fire hydrant," +
    "stop sign,parking meter,bench,bird,cat,dog,horse,sheep,cow,elephant,bear,zebra,giraffe,backpack,umbrella," +
    "handbag,tie,suitcase,frisbee,skis,snowboard,sports ball,kite,baseball bat,baseball glove,skateboard,surfboard," +
    "tennis racket,bottle,wine glass,cup,fork,knife,spoon,bowl,banana,apple,sandwich,orange,broccoli,carrot,hot dog," +
    "pizza,donut,cake,chair,couch,potted plant,bed,dining table,toilet,tv,laptop,mouse,remote,keyboard,cell phone," +
    "microwave,oven,toaster,sink,refrigerator,book,clock,vase,scissors,teddy bear,hair drier,toothbrush").split(",")
