#!/usr/bin/env bash
# Regenerates build/include.txt, the list of the files that compile: compiles every source file of src/main/java
# and stubs/ as the build does (kotlinc over all, then javac), drops each file that has an error, and repeats
# until the rest compiles. Run `mvn -q compile` once before (it unpacks the AARs and makes R).
set -uo pipefail
cd "$(dirname "$0")/.."
M=~/.m2/repository/org/jetbrains
KC=$(ls $M/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar | tail -1):$M/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:$M/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$M/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:$M/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:$(ls $M/intellij/deps/trove4j/*/trove4j-*.jar | tail -1):$(ls $M/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar | head -1):$M/annotations/13.0/annotations-13.0.jar
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
CP=$(cat target/cp.txt):$PWD/target/classes
W=target/compile-list; LIST=$W.txt
(find src/main/java stubs -name '*.java' -o -name '*.kt') | sort > $LIST
for it in $(seq 1 60); do
  rm -rf $W; mkdir -p $W/src $W/out; : > $W/map
  while read -r f; do rel=${f#src/main/java/}; rel=${rel#stubs/}; mkdir -p "$W/src/$(dirname "$rel")"; cp "$f" "$W/src/$rel"; printf '%s\t%s\n' "$rel" "$f" >> $W/map; done < $LIST
  cp -r target/generated-sources/r/. $W/src/
  java -Xmx6g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -jvm-target 17 -nowarn -cp "$CP" -d $W/out $W/src > $W/klog 2>&1
  grep -oE "^$W/src/[^:]+\.kt:" $W/klog | sed "s#^$W/src/##; s#:\$##" | sort -u > $W/bad
  if [ ! -s $W/bad ]; then
    find $W/src -name '*.java' > $W/jfiles
    javac -J-Xmx3g -nowarn -Xmaxerrs 100000 -proc:none --release 17 -encoding UTF-8 -cp "$W/out:$CP" -d $W/out @$W/jfiles > $W/jlog 2>&1
    grep -oE "^$W/src/[^:]+\.java:" $W/jlog | sed "s#^$W/src/##; s#:\$##" | sort -u > $W/bad
  fi
  awk -F'\t' 'NR==FNR{b[$1]=1;next} ($1 in b){print $2}' $W/bad $W/map > $W/badf
  [ -s $W/badf ] || break
  grep -vxFf $W/badf $LIST > $W/nl; mv $W/nl $LIST
  echo "pass $it: dropped $(wc -l < $W/badf), $(wc -l < $LIST) left"
done
cp $LIST build/include.txt
echo "build/include.txt: $(wc -l < build/include.txt) files"
