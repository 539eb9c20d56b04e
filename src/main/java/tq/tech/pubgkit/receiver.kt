/*
 * Plain holder with three construction forms: name, id and image id; a code alone; or listing
 * details. The secondary constructors run the primary with blanks, so any fields a form does not
 * set keep "" or 0.
 */
package tq.tech.pubgkit

class receiver(name:String, id:String, img:Int) {
    var name = ""
    var id = ""
    var img = 0
    var code=""
    var date=""
    var time=""
    var prize=""
    var status=""
    var regfee=""
    var img2=""
    var maxnum=0

    init {
        this.name = name
        this.id = id
        this.img=img

    }

    constructor(code: String): this("","",0){
        this.code=code
    }

    constructor( date: String, time: String, prize:String, status: String, regfee: String, img: String, maxnum:Int): this("","",0){
        this.date=date
        this.time=time
        this.prize=prize
        this.status=status
        this.regfee=regfee
        // The string image value goes into img2, separate from the Int img field set by the
        // primary constructor.
        this.img2=img
        this.maxnum=maxnum

    }
}
